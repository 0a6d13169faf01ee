/*
 * Shared boxed constants: Float values from zero to sixteen plus 12.1, Integers one to four, an
 * empty Integer array, and single ColorFilter, ScaleXY and PointF instances. Interface fields are
 * static and final, so every user sees the same objects, and any change made to one of the mutable
 * points is seen by all.
 */
package animation;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

public interface Constants {
    Float floatZero = 0.0f;
    Float floatOne = 1.0f;
    Float floatTwo = 2.0f;
    Float floatThree = 3.0f;
    Float floatFour = 4.0f;
    Float floatFive = 5.0f;
    Float floatSix = 6.0f;
    Float floatSeven = 7.0f;
    Float floatEight = 8.0f;
    Float floatNine = 9.0f;
    Float floatTen = 10.0f;
    Float floatEleven = 11.0f;
    Float floatTwelve = 12.0f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13.0f;
    Float floatFourteen = 14.0f;
    Float floatFifteen = 15.0f;
    Float floatSixteen = 16.0f;
    ColorFilter colorFilter = new ColorFilter();
    ScaleXY emptyKeyframe = new ScaleXY();
    /**
     * defaultFloat and defaultScale both refer to the same boxed zero as floatZero.
     */
    Float defaultFloat = floatZero;
    Float defaultScale = defaultFloat;
    PointF pointA = new PointF();
    PointF pointB = new PointF();
    PointF pointC = new PointF();
    PointF pointD = new PointF();
    PointF pointE = new PointF();
    Integer intOne = 1;
    Integer intTwo = 2;
    Integer intThree = 3;
    Integer intFour = 4;
    Integer[] emptyIntegers = new Integer[0];
}
