// Stand-in for library ENViews (moe.codeest.enviews): the play button view of the short-video layout,
// written from the app's use (a view type in LayoutVideoShortBinding). A plain View; its animation is not
// drawn.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
