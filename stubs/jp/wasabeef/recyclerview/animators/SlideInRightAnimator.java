// A stand-in for recyclerview-animators' SlideInRightAnimator: the served 1.0.3 predates the ItemAnimator
// API of recyclerview-v7 28 (AbstractMethodError on the first change) and no support-library version that
// fits is served; rows are added, moved and removed with RecyclerView's default animations.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class SlideInRightAnimator extends DefaultItemAnimator {
}
