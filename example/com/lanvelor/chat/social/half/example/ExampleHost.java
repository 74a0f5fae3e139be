package com.lanvelor.chat.social.half.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatKit;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.social.half.SocialPlugin;
import com.lanvelor.chat.social.half.UIConfigHlqz;
import com.lanvelor.chat.social.half.UIConfigLdbys;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part, and no more: logs into the SDK as the "login" uuid, registers the plug-in with
 * the chat kit, calls init (then the game "preset" ldbys or hlqz, if given) and
 * setSocialUIListener, then shows the "page" (home or social) for the "uuid" given in the Intent,
 * forwards activity results, and answers chatTo itself.
 */
public class ExampleHost extends Activity {

	/** Every line the host printed: UI events, chatTo requests and command answers. */
	public final List<String> log = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		FNChat.init(this);
		FNChat.login(intent.getStringExtra("login"));
		ChatKit.register(SocialPlugin.getInstance());
		ChatKit.registerHandler("chatTo", (param, back) -> {
			print("chatTo " + param.get("uuid"));
			back.onBack(1, "succ", param);
		});
		invoke("init", null);
		// a game's preset, called after init
		if ("ldbys".equals(intent.getStringExtra("preset"))) UIConfigLdbys.setup(this);
		if ("hlqz".equals(intent.getStringExtra("preset"))) UIConfigHlqz.setup(this);
		ChatKit.invoke("setSocialUIListener", param(null), (code, msg, param) -> {
			Object data = param.getObj("data");
			print("event " + msg + " " + (data instanceof UserInfo ? ((UserInfo) data).uuid : data));
		});
		String page = intent.getStringExtra("page");
		if (page != null) {
			invoke("home".equals(page) ? "showHomePage" : "showSocialPage", intent.getStringExtra("uuid"));
		}
	}

	/** Calls a command of the plug-in with this Activity and a uuid; returns the answer's code. */
	public int invoke(String command, String uuid) {
		final int[] code = {0};
		ChatKit.invoke(command, param(uuid), (c, msg, param) -> {
			code[0] = c;
			print(command + " " + c + " " + msg);
		});
		return code[0];
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ChatParam param = param(null);
		param.put("requestCode", String.valueOf(requestCode));
		param.put("resultCode", String.valueOf(resultCode));
		param.putObj("data", data);
		ChatKit.invoke("onActivityResult", param, null);
	}

	private ChatParam param(String uuid) {
		ChatParam param = new ChatParam();
		param.putObj("activity", this);
		param.put("uuid", uuid);
		return param;
	}

	private void print(String line) {
		log.add(line);
		System.out.println("[host] " + line);
	}
}
