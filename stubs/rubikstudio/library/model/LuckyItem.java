// Stand-in for rubikstudio's LuckyWheelView (see LuckyWheelView): one segment of the wheel.
package rubikstudio.library.model;

public class LuckyItem {
  public String topText;
  public int color;
}
