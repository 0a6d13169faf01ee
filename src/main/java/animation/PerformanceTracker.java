package animation;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PerformanceTracker {
  /**
   * Orders pairs by their float value, largest first. Equal values compare as 0.
   */
  private final Comparator<i0.d_2<String, Float>> floatComparable = new Comparator<i0.d_2<String, Float>>() {
    @Override
    public int compare(i0.d_2<String, Float> x, i0.d_2<String, Float> y) {
      float xf = x.b;
      float yf = y.b;
      if (yf > xf) {
        return 1;
      }
      if (xf > yf) {
        return -1;
      }
      return 0;
    }
  };
  private final Map<String, s1.f_2> layerTimers = new HashMap<>();
  private final Set<Listener> listeners = new q.b_2<>();
  private boolean enabled = false;

  /*package*/ void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * @param layerName Name of the layer the frame time belongs to. Listeners are only told about times for __container.
   */
  public void recordFrameTime(String layerName, float millis) {
    if (!enabled) {
      return;
    }
    // A stat entry is created the first time a layer name is seen.
    s1.f_2 timeStat = layerTimers.get(layerName);
    if (timeStat == null) {
      timeStat = new s1.f_2();
      layerTimers.put(layerName, timeStat);
    }
    timeStat.a(millis);

    // Only the container's time is forwarded to listeners. Other layers are recorded only.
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
