/*
 * Keeps a process-wide set of match rules parsed from a JSON object whose keys are rule names and
 * whose values hold a comma-separated "k" keyword string and a "v" string. loadRules clears the
 * set before parsing, so each load replaces the old rules, and JSON that can't be parsed leaves
 * the set empty. Readers get copies: getRules returns a new HashSet, getRuleNames the names, and
 * getKeywords a new list. The shared set is a CopyOnWriteArraySet, so the loading thread can add
 * entries while other threads iterate.
 */
package app.autofill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class MatchRule {

  /**
   * Entries compare by identity because equals isn't overridden; names can't repeat within one
   * load since JSON keys are unique.
   */
  private static final Set<MatchRule> rules = new CopyOnWriteArraySet<>();

  /** The name of the rule, its key in the rules JSON. */
  private String name;

  /** The keywords, split from the comma-separated "k" entry. */
  private List<String> keywords;

  /** The "v" entry of the rule. */
  private String value;

  private MatchRule(String name, List<String> keywords, String value) {
    this.name = name;
    this.keywords = keywords;
    this.value = value;
  }

  private static void parseRules(final JSONObject rules) {
    if (CrashShieldHandler.isObjectCrashing(MatchRule.class)) {
      return;
    }

    try {
      final Iterator<String> it = rules.keys();
      while (it.hasNext()) {
        final String name = it.next();
        // A key whose value isn't a JSON object is skipped.
        final JSONObject json = rules.optJSONObject(name);
        if (json == null) {
          continue;
        }

        // optString yields "" for a missing key. For example, {"r1":{"k":"a,b","v":"x"}} gives
        // rule r1 with keywords [a, b] and value x. Split keeps spaces, so "a, b" gives "a" and "
        // b".
        final String keywords = json.optString("k");
        final String value = json.optString("v");
        // A rule without keywords could never match, so it is dropped; an empty "v" is still
        // accepted.
        if (keywords.isEmpty()) {
          continue;
        }

        MatchRule.rules.add(new MatchRule(name, Arrays.asList(keywords.split(",")), value));
      }
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, MatchRule.class);
    }
  }

  public static Set<String> getRuleNames() {
    if (CrashShieldHandler.isObjectCrashing(MatchRule.class)) {
      return null;
    }

    try {
      final Set<String> names = new HashSet<>();
      for (MatchRule iter : MatchRule.rules) {
        names.add(iter.getName());
      }
      return names;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, MatchRule.class);
      return null;
    }
  }

  static Set<MatchRule> getRules() {
    if (CrashShieldHandler.isObjectCrashing(MatchRule.class)) {
      return null;
    }

    try {
      return new HashSet<MatchRule>(MatchRule.rules);
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, MatchRule.class);
      return null;
    }
  }

  static void loadRules(String rules) {
    if (CrashShieldHandler.isObjectCrashing(MatchRule.class)) {
      return;
    }

    try {
      // Clearing comes first, so invalid JSON leaves no rules rather than the old ones. A
      // concurrent getRules may see a partly filled set.
      MatchRule.rules.clear();
      final JSONObject rulesJson = new JSONObject(rules);
      MatchRule.parseRules(rulesJson);
    } catch (JSONException je) {
      // swallow
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, MatchRule.class);
    }
  }

  List<String> getKeywords() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }

    try {
      // A copy, so callers can't change the rule's fixed-size list.
      return new ArrayList<>(keywords);
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, this);
      return null;
    }
  }

  String getName() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }

    try {
      return name;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, this);
      return null;
    }
  }

  String getValue() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }

    try {
      return value;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, this);
      return null;
    }
  }
}
