/*
 * Chooses a control action for a log message by matching it against rules read from a JSON config.
 * The constructor parses the config with Gson and falls back to a new LogControlConfig when
 * parsing fails or yields null. parse checks the rules in order and returns the action of the
 * first rule whose conditions all hold. It returns the DefaultControlAction when no rule matches
 * or when matching throws.
 */
package com.kuaishou.android.vader;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.android.vader.config.ControlRule;
import com.kuaishou.android.vader.config.LogControlConfig;
import com.kuaishou.android.vader.config.MatchingCondition;
import com.kuaishou.android.vader.type.ValueNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import vader.adapter.AdapterRegistry;
import app.channel.ControlActionParser;
import app.channel.LogCallback;
import vader.control.DefaultControlAction;

public class LogControlEngine implements ControlActionParser {
  public final ControlAction defaultAction;
  public final LogControlConfig config;
  public final LogCallback logger;
  public final Gson gson = new Gson();
  public final AdapterRegistry resolver = new AdapterRegistry();

  public LogControlEngine(String config, LogCallback logger) {
    this.logger = logger;
    this.defaultAction = new DefaultControlAction();

    LogControlConfig logControlConfig = null;
    try {
      logControlConfig = gson.fromJson(config, LogControlConfig.class);
    } catch (JsonParseException e) {
      // Only JsonParseException is caught and reported; the config then comes from the fallback
      // below, as it does when Gson returns null for a null string.
      this.logger.onError(e);
    }
    this.config = logControlConfig == null ? new LogControlConfig() : logControlConfig;
  }

  @Override
  public ControlAction parse(@androidx.annotation.NonNull MessageNano message) {

    Object result = PatchProxy.applyOneRefs(message, this, LogControlEngine.class, "1");
    if (result != PatchProxyResult.class) {
      return (ControlAction) result;
    }

    for (ControlRule rule : config.getRules()) {
      try {
        // The first match wins, so rule order in the config sets priority.
        if (matchesRule(rule, message)) {
          return rule.getAction();
        }
      } catch (Exception e) {
        logger.onError(e);
        return defaultAction;
      }
    }

    return defaultAction;
  }

  public final boolean matchesRule(ControlRule rule, MessageNano event) throws Exception {

    Object result = PatchProxy.applyTwoRefs(rule, event, this, LogControlEngine.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Every condition must hold, so a rule with an empty condition list matches every message.
    for (MatchingCondition condition : rule.getConditions()) {

      // The message is adapted again for each condition, and each path segment descends one child;
      // for example, path [a, b] compares root.child(a).child(b) with the operator and value.
      ValueNode root = resolver.adapt(event);
      for (String path : condition.getPath()) {
        root = root.child(path);
      }

      if (!root.matches(condition.getOperator(), condition.getValue())) {
        return false;
      }
    }

    return true;
  }
}
