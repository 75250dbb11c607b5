// Stand-in for the slide-in-down RecyclerView item animator: uses the support library's default animations.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class SlideInDownAnimator extends DefaultItemAnimator {
}
