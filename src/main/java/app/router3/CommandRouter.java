/*
 * Decides which namespace.command pairs a caller key may reach by matching that caller's list of
 * regular-expression rules against command keys. Rules come from getRules, which prefers a
 * non-empty overrideRules, then config.rules, then an empty map. isAllowed tests one pair
 * directly. collectMatches unions the rule matches over getAllKeys, cached per rule in matchCache,
 * with matches over a set the caller supplies. Each rule is compiled once through patternCache and
 * must match the whole "namespace.command" string, while the exact rule ".*" skips regex work and
 * grants everything.
 */
package app.router3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import dn1.AppContext;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public class CommandRouter {
    public static final Companion Companion = new Companion();

    /**
     * Two-level registry from namespace to command to its bridge, which findSystemBridge reads so
     * isAlreadyDefined can report names already taken by the system.
     */
    public final ConcurrentHashMap<String, Map<String, BridgeRequestBase>> systemCommands = new ConcurrentHashMap<>();

    public RouteConfig config;
    public final Map<String, List<String>> rules = new LinkedHashMap<>();
    public final ConcurrentHashMap<String, Map<String, BridgeRequestBase>> customCommands = new ConcurrentHashMap<>();
    public final CopyOnWriteArraySet<CommandKey> systemKeys = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<CommandKey> customKeys = new CopyOnWriteArraySet<>();
    public final ConcurrentHashMap<String, List<String>> overrideRules = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Pattern> patternCache = new ConcurrentHashMap<>();
    /**
     * Maps a rule string to the keys it matched in getMatched; once a set is stored, later calls
     * for that rule return it without rescanning.
     */
    public final ConcurrentHashMap<String, Set<CommandKey>> matchCache = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, Map<String, BridgeRequestBase>> getCustomCommands() {
        return customCommands;
    }

    public final ConcurrentHashMap<String, Map<String, BridgeRequestBase>> getSystemCommands() {
        return systemCommands;
    }

    /**
     * Builds a fresh ordered set on each call with system keys first, so a key in both sets
     * appears once at its system position, and callers may change the result without touching the
     * fields.
     */
    public Set<CommandKey> getAllKeys() {
        Set<CommandKey> allKeys = new LinkedHashSet<>();
        allKeys.addAll(systemKeys);
        allKeys.addAll(customKeys);
        return allKeys;
    }

    /**
     * The override map wins once it holds a single entry and is returned itself, not copied;
     * config.rules is used only while the overrides are empty.
     */
    public final Map<String, List<String>> getRules() {
        if (!overrideRules.isEmpty()) {
            return overrideRules;
        } else {
            if (config != null && config.rules != null) {
                return config.rules;
            }
            return new LinkedHashMap<>();
        }
    }


    /**
     * 将命令映射转换为命令键集合
     */
    public final Set<CommandKey> toKeySet(Map<String, ? extends Map<String, ? extends BridgeRequestBase>> map) {
        // Flattens namespace → command → bridge into CommandKey pairs, ignoring the bridge values,
        // and the hash set collapses duplicates. Example: {"pay": {"get", "list"}} gives pay/get
        // and pay/list.
        HashSet<CommandKey> set = new HashSet<>();
        for (Map.Entry<String, ? extends Map<String, ? extends BridgeRequestBase>> commandsMap : map.entrySet()) {
            String namespace = commandsMap.getKey();
            for (Map.Entry<String, ? extends BridgeRequestBase> entry : commandsMap.getValue().entrySet()) {
                String command = entry.getKey();
                set.add(new CommandKey(namespace, command));
            }
        }
        return set;
    }

    /**
     * 编译正则表达式模式（带缓存）
     */
    public final Pattern compilePattern(String pattern) {
        // Null or empty gives null, which toMatchedKeys and isAllowed treat as matching nothing.
        if (pattern == null || pattern.isEmpty()) return null;
        Pattern p = patternCache.get(pattern);
        if (p == null) {
            // Pattern.compile throws PatternSyntaxException on bad syntax, so one malformed rule
            // aborts the whole lookup; putIfAbsent keeps the first stored instance when two
            // threads compile at once, and both instances behave the same.
            p = Pattern.compile(pattern);
            patternCache.putIfAbsent(pattern, p);
        }
        return p;
    }

    /**
     * 检查是否已定义（系统命令）
     */
    public final boolean isAlreadyDefined(String namespace, String command) {
        BridgeRequestBase bridgeRequestBase = findSystemBridge(namespace, command);
        if (bridgeRequestBase != null) {
            // Only the system registry is checked, and a collision is logged as a warning through
            // AppContext rather than thrown.
            AppContext.INSTANCE.warn(new IllegalArgumentException("namespace and command is already defined by system. namespace：" + namespace + " , command:" + command));
            return true;
        }
        return false;
    }

    private BridgeRequestBase findSystemBridge(String namespace, String command) {
        if (namespace == null || namespace.isEmpty()) return null;
        if (command == null || command.isEmpty()) return null;

        Map<String, BridgeRequestBase> systemBridges = systemCommands.get(namespace);
        if (systemBridges != null) {
            return systemBridges.get(command);
        }
        return null;
    }


    public final List<String> getRulesFor(String key) {
        // An empty key gets a fresh list, an unknown key Kotlin's empty list and a known key the
        // stored list itself, so the result is never null.
        if (key == null || key.isEmpty()) return new ArrayList<>();

        List<String> rules = getRules().get(key);
        return rules == null ? CollectionsKt.emptyList() : rules;
    }

    public final boolean containsWildcard(List<String> rules) {
        Iterator<String> it = rules.iterator();
        while (it.hasNext()) {
            // Only the exact string ".*" counts; an equivalent regex such as "^.*$" takes the
            // normal matching path.
            if (Objects.equals(it.next(), ".*")) {
                return true;
            }
        }
        return false;
    }

    public final Set<CommandKey> collectMatches(String key, Set<CommandKey> allowedExtra) {
        // Example: with rules for "web" = ["user\\..*"], keys user.get and sys.ping, and
        // allowedExtra {user.set}, the result is {user.get, user.set}.
        if (key == null || key.isEmpty()) return SetsKt.emptySet();

        HashSet<CommandKey> set = new HashSet<>();
        Set<CommandKey> matches = getMatches(key);
        set.addAll(matches);
        Set<CommandKey> extraMatches = getExtraMatches(key, allowedExtra);
        set.addAll(extraMatches);
        return set;
    }

    private Set<CommandKey> getExtraMatches(String key, Set<CommandKey> allowedExtra) {
        if (key == null || key.isEmpty()) return SetsKt.emptySet();

        List<String> keyRules = getRulesFor(key);

        HashSet<CommandKey> extra = new HashSet<>();
        // With a wildcard rule the caller's allowedExtra set is returned itself rather than a
        // copy.
        if (containsWildcard(keyRules)) return allowedExtra;

        for (String rule : keyRules) {
            extra.addAll(filterByPattern(rule, allowedExtra));
        }
        return extra;
    }


    /**
     * 获取匹配的命令键（带缓存）
     */
    private Set<CommandKey> getMatches(String key) {
        if (key == null || key.isEmpty()) return SetsKt.emptySet();

        Set<CommandKey> all = getAllKeys();
        List<String> keyRules = getRulesFor(key);
        // A wildcard returns every registered key; otherwise each rule adds its cached matches in
        // rule order.
        if (containsWildcard(keyRules)) return all;

        Set<CommandKey> result = new LinkedHashSet<>();
        for (String rule : keyRules) {
            Set<CommandKey> matched = getMatched(rule, all);
            result.addAll(matched);
        }
        return result;
    }

    private Set<CommandKey> getMatched(String pattern, Set<CommandKey> all) {
        if (pattern == null || pattern.isEmpty()) return SetsKt.emptySet();

        Set<CommandKey> cached = matchCache.get(pattern);
        if (cached != null) return cached;

        Set<CommandKey> result = new LinkedHashSet<>();
        result.addAll(filterByPattern(pattern, all));
        // The cache key is the rule alone, so the all set passed on the first call for a rule
        // decides what later calls for that rule get.
        matchCache.put(pattern, result);
        return result;
    }

    /**
     * 根据模式过滤命令
     */
    public final Set<CommandKey> filterByPattern(String pattern, Set<CommandKey> allKeys) {
        // Wraps the single rule in a one-element list so filteredByPattern can treat it as a
        // series.
        Iterable<String> split = CollectionsKt.listOf(pattern);
        return filteredByPattern(split, allKeys);
    }

    private Set<CommandKey> filteredByPattern(Iterable<String> split, Set<CommandKey> allKeys) {
        HashSet<CommandKey> filtered = new HashSet<>();

        for (String s : split) {
            Pattern p = compilePattern(s);
            Set<CommandKey> commandKeys = toMatchedKeys(p, allKeys);
            filtered.addAll(commandKeys);
        }

        return filtered;
    }

    private Set<CommandKey> toMatchedKeys(Pattern p, Set<CommandKey> allKeys) {
        if (p == null) return SetsKt.emptySet();

        HashSet<CommandKey> matched = new HashSet<>();
        for (CommandKey commandKey : allKeys) {
            // Keys are matched as "namespace.command". Because matches() needs the whole string, a
            // rule "user" does not match user.get, and a literal dot in a rule must be written as
            // "\\.".
            String fullCommand = commandKey.namespace + "." + commandKey.command;
            if (!matched.contains(commandKey) && p.matcher(fullCommand).matches()) {
                matched.add(commandKey);
            }
        }
        return matched;
    }

    /**
     * 检查命令是否允许
     */
    public final boolean isAllowed(String caller, String namespace, String command) {
        // Denies by default: a missing caller, or a caller with no rules, is refused.
        if (caller == null || caller.isEmpty()) return false;
        List<String> rules = getRulesFor(caller);
        if (rules == null || rules.isEmpty()) return false;

        if (containsWildcard(rules)) return true;

        // The registries are not consulted, so the answer depends only on the rules, and the first
        // matching rule ends the scan. Example: rules ["pay\\.(get|list)"] allow pay/list because
        // "pay.list" matches, but refuse pay/refund.
        String commandKey = namespace + "." + command;
        for (String rule : rules) {
            Pattern pattern = compilePattern(rule);
            if (pattern != null && pattern.matcher(commandKey).matches()) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion() {}
    }
}
