/*
 * Collects frame times per layer name into running means, and notifies listeners of the times
 * recorded for the container layer. Nothing is recorded while disabled, which is the initial
 * state. setEnabled is package-private, so only code in this package can switch recording on.
 */
package animation;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.airbnb.lottie.utils.MeanCalculator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PerformanceTracker {
  private final Comparator<Pair<String, Float>> floatComparable = new Comparator<Pair<String, Float>>() {
    @Override
    public int compare(Pair<String, Float> x, Pair<String, Float> y) {
      float xf = x.second;
      float yf = y.second;
      if (yf > xf) {
        return 1;
      }
      if (xf > yf) {
        return -1;
      }
      return 0;
    }
  };
  /**
   * One MeanCalculator per layer name, created the first time a time is recorded for that name.
   */
  private final Map<String, MeanCalculator> layerTimers = new HashMap<>();
  /**
   * The ArraySet keeps at most one entry per listener instance.
   */
  private final Set<Listener> listeners = new ArraySet<>();
  private boolean enabled = false;

  /*package*/ void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * @param layerName Name of the layer the frame time belongs to. Listeners are only told about times for __container.
   */
  public void recordFrameTime(String layerName, float millis) {
    // Returning early skips both the statistics and the listener notification.
    if (!enabled) {
      return;
    }
    MeanCalculator timeStat = layerTimers.get(layerName);
    if (timeStat == null) {
      timeStat = new MeanCalculator();
      layerTimers.put(layerName, timeStat);
    }
    timeStat.add(millis);

    if (layerName.equals("__container")) {
      for (Listener listener : listeners) {
        listener.onTimeRecorded(millis);
      }
    }
  }


  public interface Listener {
    void onTimeRecorded(float timeMs);
  }
}
