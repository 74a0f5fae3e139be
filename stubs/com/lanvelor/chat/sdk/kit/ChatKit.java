/*
 * Stand-in for the maker's chat kit (com.lanvelor.chat.sdk.kit), which cannot be had here:
 * the host's plug-in bus. invoke(name, ...) reaches a handler the host registered under that
 * name (such as "chatTo"), else the method of that name on a registered plug-in's export class.
 * An export method may take (ChatParam, ChatBack), (ChatBack), nothing, or
 * (int requestCode, int resultCode, Intent data) read from the param's "requestCode",
 * "resultCode" and object "data".
 */
package com.lanvelor.chat.sdk.kit;

import android.content.Intent;

import com.lanvelor.chat.sdk.kit.sdk.PluginEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatKit {

	/** What the host does for a command that it answers itself. */
	public interface Handler {
		void handle(ChatParam param, ChatBack back);
	}

	private static final List<PluginEntry> plugins = new ArrayList<>();
	private static final Map<String, Handler> handlers = new HashMap<>();

	public static void register(PluginEntry plugin) {
		if (!plugins.contains(plugin)) plugins.add(plugin);
	}

	public static void registerHandler(String name, Handler handler) {
		handlers.put(name, handler);
	}

	public static void invoke(String name, ChatParam param, ChatBack back) {
		Handler handler = handlers.get(name);
		if (handler != null) {
			handler.handle(param, back);
			return;
		}
		for (PluginEntry plugin : plugins) {
			for (Method method : plugin.getExportClass().getMethods()) {
				if (method.getName().equals(name)) {
					call(plugin.getExport(), method, param, back);
					return;
				}
			}
		}
		if (back != null) back.onBack(-1, "no such command: " + name, param);
	}

	private static void call(Object export, Method method, ChatParam param, ChatBack back) {
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		if (types.length == 3 && types[0] == int.class) {
			args[0] = Integer.parseInt(param.get("requestCode"));
			args[1] = Integer.parseInt(param.get("resultCode"));
			args[2] = (Intent) param.getObj("data");
		} else {
			for (int i = 0; i < types.length; i++) {
				args[i] = types[i] == ChatBack.class ? back : param;
			}
		}
		try {
			method.invoke(export, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			throw new IllegalStateException(cause);
		}
	}
}
