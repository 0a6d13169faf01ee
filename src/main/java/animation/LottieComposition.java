/*
 * Holds one parsed animation: its bounds, frame range and rate, layers, precomposition layers,
 * images, font glyphs, fonts and markers, all assigned together by init. The lookup methods read
 * collections that only init supplies, so init must run before getLayerForId, getPrecompLayers,
 * getMarker or toString. Each warning is logged and then kept in a set, and callers adjust a use
 * counter through addUseCount. Performance tracking has two separate switches: a boolean reported
 * by isPerformanceTrackingEnabled and the enabled state inside the owned PerformanceTracker.
 */
package animation;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
  /**
   * Holds unique warning texts; a repeated warning is logged again but stored only once.
   */
  private final HashSet<String> warnings = new HashSet<>();
  private final PerformanceTracker performanceTracker = new PerformanceTracker();
  private Map<String, List<Layer>> precompLayers;
  private Map<String, LottieImageAsset> images;
  private SparseArrayCompat<FontCharacter> characters;
  private Map<String, Font> fonts;
  private List<Marker> markers;
  private Rect bounds;
  private float startFrame;
  private float endFrame;
  private float frameRate;
  private boolean performanceTrackingEnabled;
  private List<Layer> layers;
  private LongSparseArray<Layer> layerMap;
  /**
   * Starts at zero; addUseCount adds any signed increment with no bounds check.
   */
  private int useCount = 0;

  public void addWarning(String warning) {
    com.airbnb.lottie.utils.Logger.warning(warning);
    warnings.add(warning);
  }

  public Rect getBounds() {
    return bounds;
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  public float getDurationMs() {
    // Frames divided by frameRate gives seconds; multiplying by 1000 and casting to long drops the
    // fraction, so 95 frames at 30 fps gives 3166 rather than 3166.67.
    return (long) ((float) getDurationFrames() / frameRate * 1000);
  }

  public float getDurationFrames() {
    // Plain difference of the two frames, for example start 10 and end 100 gives 90.
    return endFrame - startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, LottieImageAsset> getImages() {
    return images;
  }

  public List<Layer> getLayers() {
    return layers;
  }

  public Marker getMarker(String markerName) {
    // Scans in list order and returns the first marker whose matchesName accepts the name, or null
    // if none does.
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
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

  public List<Layer> getPrecompLayers(String id) {
    // Yields null for an id that has no precomposition entry.
    return precompLayers.get(id);
  }

  public float getStartFrame() {
    return startFrame;
  }

  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  public void addUseCount(int increment) {
    useCount += increment;
  }

  /**
   * Replaces every structural field at once; the collections are stored by reference, so later
   * changes made by the caller show through.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                   List<Layer> layers,
                   LongSparseArray<Layer> layerMap,
                   Map<String, List<Layer>> precompLayers,
                   Map<String, LottieImageAsset> images,
                   SparseArrayCompat<FontCharacter> characters,
                   Map<String, Font> fonts,
                   List<Marker> markers) {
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

  public Layer getLayerForId(long id) {
    // Returns null when no layer has this id.
    return layerMap.get(id);
  }

  public void setPerformanceTrackingEnabled(boolean enabled) {
    this.performanceTrackingEnabled = enabled;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // Each top-level layer appends its own description with a tab indent.
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  /**
   * Turns the {@link PerformanceTracker} on or off.
   */
  public void setPerformanceTrackerEnabled(boolean enabled) {
    // Affects only the tracker's recording; isPerformanceTrackingEnabled reads the separate flag
    // set by setPerformanceTrackingEnabled.
    performanceTracker.setEnabled(enabled);
  }
}
