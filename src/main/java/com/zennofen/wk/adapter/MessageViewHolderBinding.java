/*
 * Fills a MessageAdapter.ViewHolder's title, content and time TextViews from the item view on
 * construction, and nulls all three in unbind, which may run only once per binding.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MessageViewHolderBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public MessageViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Lookups run in the order title, content, time; if one view is missing, the lookup throws
        // and the later fields stay unset.
        target.title = finder.findRequiredViewAsType(source, R.id.itemview_message_title, "field 'title'", TextView.class);
        $jacocoInit[1] = true;
        target.content = finder.findRequiredViewAsType(source, R.id.itemview_message_cotent, "field 'content'", TextView.class);
        $jacocoInit[2] = true;
        target.time = finder.findRequiredViewAsType(source, R.id.itemview_message_time, "field 'time'", TextView.class);
        $jacocoInit[3] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[4] = true;
        // A null target marks a binding that is already cleared, so repeating unbind throws
        // IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        // Nulling the fields drops the holder's references to the item's views, so they are not
        // reached through it after unbind.
        t.title = null;
        t.content = null;
        t.time = null;
        this.target = null;
        $jacocoInit[6] = true;
    }

    /**
     * Probe array of length 7, for indices 0 to 6.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-8746945382804789452L, "com/zennofen/wk/adapter/MessageAdapter$ViewHolder_ViewBinding", 7);
            $jacocoData = data;
        }
        return data;
    }
}
