// Stand-in for the Matisse picker library (com.zhihu.matisse): a rule that refuses some picks.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {

    /** True when the item at uri may not be picked. */
    public abstract boolean filter(Context context, Uri uri);
}
