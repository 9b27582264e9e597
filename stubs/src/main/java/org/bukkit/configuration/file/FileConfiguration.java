// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
// A YAML file whose dotted paths nest the keys; with copyDefaults, saving writes each default the
// file lacks and keeps the values already stored.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void load(File file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			// Malformed YAML escapes as a SnakeYAML runtime exception, unlike Bukkit, which throws
			// InvalidConfigurationException.
			Map<String, Object> tree = new Yaml().load(reader);
			if (tree != null) flatten("", tree);
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<String, Object>(values);
		if (options.copyDefaults()) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) all.putIfAbsent(entry.getKey(), entry.getValue());
		}
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : all.entrySet()) {
			String[] keys = entry.getKey().split("\\.");
			Map<String, Object> section = tree;
			for (int i = 0; i < keys.length - 1; i++) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
			}
			section.put(keys[keys.length - 1], entry.getValue());
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dumper).dump(tree, writer);
		}
	}

	private void flatten(String prefix, Map<String, Object> tree) {
		for (Map.Entry<String, Object> entry : tree.entrySet()) {
			if (entry.getValue() instanceof Map) flatten(prefix + entry.getKey() + ".", (Map<String, Object>) entry.getValue());
			else values.put(prefix + entry.getKey(), entry.getValue());
		}
	}
}
