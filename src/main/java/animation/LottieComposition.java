package animation;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds a parsed animation's layers, assets, timing and markers. Every field but the warnings,
 * tracker and use count stays null or zero until init runs.
 */
public class LottieComposition {
  private final HashSet<String> warnings = new HashSet<>();
  private final PerformanceTracker performanceTracker = new PerformanceTracker();
  private Map<String, List<o1.d_2>> precompLayers;
  private Map<String, LottieImageAsset> images;
  private q.h_2<l1.d_2> characters;
  private Map<String, l1.c_2> fonts;
  private List<l1.h_2> markers;
  private Rect bounds;
  private float startFrame;
  private float endFrame;
  private float frameRate;
  private boolean performanceTrackingEnabled;
  private List<o1.d_2> layers;
  private q.d_2<o1.d_2> layerMap;
  private int useCount = 0;

  /**
   * Warnings are kept in a set, so a repeated message is stored only once.
   */
  public void addWarning(String warning) {
    s1.d_2.c(warning);
    warnings.add(warning);
  }

  public Rect getBounds() {
    return bounds;
  }

  public q.h_2<l1.d_2> getCharacters() {
    return characters;
  }

  /**
   * Derived from frames and rate. For example, 60 frames at 30 fps gives 2000 ms. The long cast
   * drops fractions of a millisecond.
   */
  public float getDurationMs() {
    return (long) ((float) getDurationFrames() / frameRate * 1000);
  }

  /**
   * For example, start 10 and end 70 gives 60 frames.
   */
  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, l1.c_2> getFonts() {
    return fonts;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, LottieImageAsset> getImages() {
    return images;
  }

  public List<o1.d_2> getLayers() {
    return layers;
  }

  /**
   * Linear scan that returns the first marker matching the name, or null when none does.
   */
  public l1.h_2 getMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      l1.h_2 marker = markers.get(i);
      if (marker.a(markerName)) {
        return marker;
      }
    }
    return null;
  }

  public int getUseCount() {
    return useCount;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public List<o1.d_2> getPrecompLayers(String id) {
    return precompLayers.get(id);
  }

  public float getStartFrame() {
    return startFrame;
  }

  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  /**
   * The increment may be negative, and no lower bound is enforced.
   */
  public void addUseCount(int increment) {
    useCount += increment;
  }

  /**
   * Must run before any getter that reads these fields. The collections are stored by reference,
   * so later changes by the caller show through.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                   List<o1.d_2> layers,
                   q.d_2<o1.d_2> layerMap,
                   Map<String, List<o1.d_2>> precompLayers,
                   Map<String, LottieImageAsset> images,
                   q.h_2<l1.d_2> characters,
                   Map<String, l1.c_2> fonts,
                   List<l1.h_2> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precompLayers = precompLayers;
    this.images = images;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  public o1.d_2 getLayerForId(long id) {
    return layerMap.h(id);
  }

  /**
   * Only sets the flag read back by isPerformanceTrackingEnabled. The tracker itself is switched
   * by setPerformanceTrackerEnabled.
   */
  public void setPerformanceTrackingEnabled(boolean enabled) {
    this.performanceTrackingEnabled = enabled;
  }

  /**
   * One heading line, then each layer's text with a tab prefix.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (o1.d_2 layer : layers) {
      sb.append(layer.w("\t"));
    }
    return sb.toString();
  }

  /**
   * Turns the {@link PerformanceTracker} on or off.
   */
  public void setPerformanceTrackerEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }
}
