/*
 * Stand-in for the maker's chat kit (com.lanvelor.chat.sdk.kit), which cannot be had here:
 * a plug-in names its export class; the kit makes one instance of it and calls its methods.
 */
package com.lanvelor.chat.sdk.kit.sdk;

public class PluginEntry {

	private final Class<?> exportClass;
	private Object export;

	protected PluginEntry(Class<?> exportClass) {
		this.exportClass = exportClass;
	}

	public Class<?> getExportClass() {
		return exportClass;
	}

	public synchronized Object getExport() {
		if (export == null) {
			try {
				export = exportClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return export;
	}
}
