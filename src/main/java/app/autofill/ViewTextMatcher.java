/*
 * Gathers lower-cased text around a view and tests strings against keyword lists or a regex.
 * collectTexts walks a view tree depth-first and takes TextView text, but it skips EditText.
 * collectChildTexts applies collectTexts to each sibling of a view. collectViewHints gathers the
 * view's own descriptive strings. containsAny and matchesAny do substring checks, and matchesRegex
 * does a whole-string match. After a throwable is passed to CrashShieldHandler, the list methods
 * return null and the checks return false.
 */
package app.autofill;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.List;

final class ViewTextMatcher {

  static List<String> collectChildTexts(View view) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return null;
    }

    try {
      final List<String> texts = new ArrayList<>();
      final ViewGroup root = ViewHierarchy.getParentOfView(view);
      // A view with no parent yields an empty list rather than null.
      if (root == null) {
        return texts;
      }

      for (final View child : ViewHierarchy.getChildrenOfView(root)) {
        // The view itself is excluded by identity, so only the text of its siblings and their
        // subtrees is counted.
        if (view != child) {
          texts.addAll(collectTexts(child));
        }
      }
      return texts;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return null;
    }
  }

  /**
   * Collects the candidate hints of a View: its hint, tag, contentDescription and resource entry
   * name. Empty candidates and those longer than 100 chars are dropped, the rest are lower-cased.
   */
  static List<String> collectViewHints(View view) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return null;
    }

    try {
      final List<String> hints = new ArrayList<>();

      // retrieve the candidate hints
      hints.add(ViewHierarchy.getHintOfView(view));
      Object tag = view.getTag();
      if (tag != null) {
        hints.add(tag.toString());
      }
      CharSequence contentDescription = view.getContentDescription();
      if (contentDescription != null) {
        hints.add(contentDescription.toString());
      }
      try {
        if (view.getId() != View.NO_ID) {
          Resources resources = view.getResources();
          String resName = resources.getResourceName(view.getId());
          // Resource names have the form package:type/entry. For example,
          // "com.example:id/email_input" splits into two parts, and only "email_input" is kept.
          String[] parts = resName.split("/");
          if (parts.length == 2) {
            // we are interested in only the resource ID string
            hints.add(parts[1]);
          }
        }
      } catch (Resources.NotFoundException e) {
        // no-op
      }

      // filter the candidate strings
      final List<String> filteredHints = new ArrayList<>();
      for (String hint : hints) {
        // Hints of exactly 100 characters are kept, while collectTexts drops text of that length.
        if (!hint.isEmpty() && hint.length() <= 100) {
          filteredHints.add(hint.toLowerCase());
        }
      }
      return filteredHints;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return null;
    }
  }

  static List<String> collectTexts(View view) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return null;
    }

    try {
      final List<String> texts = new ArrayList<>();
      // EditText is a subclass of TextView, so it must be tested first; otherwise user-entered
      // text would be collected.
      if (view instanceof EditText) {
        // skip input fields
      } else if (view instanceof TextView) {
        String text = ((TextView) view).getText().toString();
        // The bound is strict here, so text of 100 or more characters is dropped.
        if (!text.isEmpty() && text.length() < 100) {
          texts.add(text.toLowerCase());
        }
      } else {
        // Depth-first search through the child views
        for (final View child : ViewHierarchy.getChildrenOfView(view)) {
          texts.addAll(collectTexts(child));
        }
      }
      return texts;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return null;
    }
  }

  static boolean containsAny(String s, List<String> ks) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return false;
    }

    try {
      for (String k : ks) {
        // Matching is a case-sensitive substring test: "your email" matches the keyword "email".
        // The collectors lower-case their strings, but keywords aren't lowered here. An empty
        // keyword list gives false.
        if (s.contains(k)) {
          return true;
        }
      }
      return false;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return false;
    }
  }

  static boolean matchesAny(List<String> ss, List<String> ks) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return false;
    }

    try {
      for (String s : ss) {
        // Stops at the first string that contains any keyword; an empty string list gives false.
        if (containsAny(s, ks)) {
          return true;
        }
      }
      return false;
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return false;
    }
  }

  static boolean matchesRegex(String s, String regex) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextMatcher.class)) {
      return false;
    }

    try {
      // The regex must cover the whole string, so "abc" doesn't match "b". An invalid pattern
      // throws, which is reported and gives false.
      return s.matches(regex);
    } catch (Throwable t) {
      CrashShieldHandler.handleThrowable(t, ViewTextMatcher.class);
      return false;
    }
  }
}
