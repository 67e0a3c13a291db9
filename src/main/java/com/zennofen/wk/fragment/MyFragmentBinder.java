/*
 * Wires the views of the MyFragment layout into the fragment's fields and sends clicks on eleven
 * of them to the fragment's single onClick method. unbind undoes both steps. The constructor finds
 * each clickable view by id through the ButterKnife Finder and casts it into the target field. It
 * also keeps the raw View in a private field and attaches a debouncing listener that calls
 * target.onClick. Two more views, the cart count and the function row, are bound without
 * listeners. Use is one construction followed by at most one unbind, and a static JaCoCo probe
 * array records which statements ran.
 */
package com.zennofen.wk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T is bounded by MyFragment so the same binder can fill any subclass, and T must expose every
 * bound field plus an onClick(View) method that the listeners call.
 */
public class MyFragmentBinder<T extends MyFragment> implements Unbinder {
  /**
   * Coverage flags shared by all instances of this class, 50 slots indexed 0 to 49, created on the
   * first call to $jacocoInit.
   */
  private static transient boolean[] $jacocoData;

  /**
   * The fragment being filled; it becomes null in unbind, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Raw views kept only so unbind can remove each click listener later; there is one field per
   * clickable view and none for the two views bound without listeners.
   */
  private View avatarView;

  private View userInfoView;

  private View nameView;

  private View myAccountView;

  private View myOrderView;

  private View modPswView;

  private View setView;

  private View feedbackView;

  private View loginOutView;

  private View cartView;

  private View myMessageView;

  /**
   * target is final so each anonymous listener can capture it directly; the listeners keep
   * reaching the fragment through that capture until unbind detaches them, whatever this.target
   * holds. source is the root the Finder searches.
   */
  public MyFragmentBinder(final T target, Finder finder, Object source) {
    // Slots 0 to 35 mark constructor steps, and a pair of slots brackets each lookup, so one that
    // throws leaves its later slot false: if the my_order lookup fails, slot 7 stays false while
    // slot 6 is true.
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    // Reused for every clickable view: found once, cast into the target field, stored for unbind,
    // then given its listener.
    View view;
    // The description string is used only in the exception ButterKnife throws when the id is
    // absent from source, so it names both the field and the handler that depend on this view.
    view = finder.findRequiredView(source, R.id.my_user_info, "field 'userInfo' and method 'onClick'");
    $jacocoInit[1] = true;
    // castView throws, naming the field, if the view found is not a TextView; the uncast view
    // object is what gets stored and receives the listener.
    target.userInfo = finder.castView(view, R.id.my_user_info, "field 'userInfo'", TextView.class);
    userInfoView = view;
    $jacocoInit[2] = true;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then calls doClick. Every listener passes the clicked View, which is the only thing
    // that tells the one onClick which of the eleven views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener class has its own two-slot probe array: slot 0 marks construction
      // and slot 1 marks a delivered click.
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      // Lazy lookup: the first call fetches the array from the offline agent and caches it in the
      // static field, and later calls return the cached array.
      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(-4525543403343546991L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$1", 2);
        return result;
      }
    });
    $jacocoInit[3] = true;

    view = finder.findRequiredView(source, R.id.my_account, "field 'myAccount' and method 'onClick'");
    $jacocoInit[4] = true;
    target.myAccount = finder.castView(view, R.id.my_account, "field 'myAccount'", TextView.class);
    myAccountView = view;
    $jacocoInit[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(5348142863613975210L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$2", 2);
        return result;
      }
    });
    $jacocoInit[6] = true;

    view = finder.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onClick'");
    $jacocoInit[7] = true;
    target.myOrder = finder.castView(view, R.id.my_order, "field 'myOrder'", TextView.class);
    myOrderView = view;
    $jacocoInit[8] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(-8576592433130186193L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$3", 2);
        return result;
      }
    });
    $jacocoInit[9] = true;

    view = finder.findRequiredView(source, R.id.my_mod_psw, "field 'modPsw' and method 'onClick'");
    $jacocoInit[10] = true;
    target.modPsw = finder.castView(view, R.id.my_mod_psw, "field 'modPsw'", TextView.class);
    modPswView = view;
    $jacocoInit[11] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(5109942454138839289L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$4", 2);
        return result;
      }
    });
    $jacocoInit[12] = true;

    view = finder.findRequiredView(source, R.id.my_set, "field 'set' and method 'onClick'");
    $jacocoInit[13] = true;
    target.set = finder.castView(view, R.id.my_set, "field 'set'", TextView.class);
    setView = view;
    $jacocoInit[14] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(3039314695559290040L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$5", 2);
        return result;
      }
    });
    $jacocoInit[15] = true;

    view = finder.findRequiredView(source, R.id.my_feedback, "field 'feedback' and method 'onClick'");
    $jacocoInit[16] = true;
    target.feedback = finder.castView(view, R.id.my_feedback, "field 'feedback'", TextView.class);
    feedbackView = view;
    $jacocoInit[17] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(8837240601944614000L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$6", 2);
        return result;
      }
    });
    $jacocoInit[18] = true;

    // avatar is cast to SimpleDraweeView rather than TextView, so if the layout puts another view
    // type under my_avatar, construction fails here instead of later when the fragment uses the
    // field.
    view = finder.findRequiredView(source, R.id.my_avatar, "field 'avatar' and method 'onClick'");
    $jacocoInit[19] = true;
    // Same find, cast, store and listen sequence as the text views; only the target class passed
    // to castView differs.
    target.avatar = finder.castView(view, R.id.my_avatar, "field 'avatar'", SimpleDraweeView.class);
    avatarView = view;
    $jacocoInit[20] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(-5808809451220432066L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$7", 2);
        return result;
      }
    });
    $jacocoInit[21] = true;

    view = finder.findRequiredView(source, R.id.my_name, "field 'name' and method 'onClick'");
    $jacocoInit[22] = true;
    target.name = finder.castView(view, R.id.my_name, "field 'name'", TextView.class);
    nameView = view;
    $jacocoInit[23] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(7116740255810708474L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$8", 2);
        return result;
      }
    });
    $jacocoInit[24] = true;

    view = finder.findRequiredView(source, R.id.my_login_out, "field 'loginOut' and method 'onClick'");
    $jacocoInit[25] = true;
    target.loginOut = finder.castView(view, R.id.my_login_out, "field 'loginOut'", TextView.class);
    loginOutView = view;
    $jacocoInit[26] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(9152809696033398958L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$9", 2);
        return result;
      }
    });
    $jacocoInit[27] = true;

    view = finder.findRequiredView(source, R.id.my_cart, "field 'cart' and method 'onClick'");
    $jacocoInit[28] = true;
    target.cart = finder.castView(view, R.id.my_cart, "field 'cart'", TextView.class);
    cartView = view;
    $jacocoInit[29] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(-3452316420973107241L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$10", 2);
        return result;
      }
    });
    $jacocoInit[30] = true;

    view = finder.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onClick'");
    $jacocoInit[31] = true;
    target.myMessage = finder.castView(view, R.id.my_message, "field 'myMessage'", TextView.class);
    myMessageView = view;
    $jacocoInit[32] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onClick(v);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result != null) return result;
        $jacocoData = result = Offline.getProbes(-1825513145030129654L, "com/zennofen/wk/fragment/MyFragment_ViewBinding$11", 2);
        return result;
      }
    });
    $jacocoInit[33] = true;

    // These two only get typed fields: no View is kept and no listener is attached, so unbind only
    // has to set them to null.
    target.myCartNum = finder.findRequiredViewAsType(source, R.id.my_cart_num, "field 'myCartNum'", TextView.class);
    $jacocoInit[34] = true;
    // func is the sole LinearLayout among the bound views; a view of any other type under
    // user_func makes the lookup throw.
    target.func = finder.findRequiredViewAsType(source, R.id.user_func, "field 'func'", LinearLayout.class);
    $jacocoInit[35] = true;
  }

  /**
   * Reads target into a local first, and a null there means unbind already ran, so it throws
   * IllegalStateException instead of clearing the views twice. Probe slots 36 to 49 belong here,
   * and slot 37 is set only on that repeat-call path.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[36] = true;
    if (target == null) {
      IllegalStateException cause = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[37] = true;
      throw cause;
    }
    // Fields are cleared before the listeners; listener removal uses the stored Views, which do
    // not depend on these fields.
    target.userInfo = null;
    target.myAccount = null;
    target.myOrder = null;
    target.modPsw = null;
    target.set = null;
    target.feedback = null;
    target.avatar = null;
    target.name = null;
    target.loginOut = null;
    target.cart = null;
    target.myMessage = null;
    target.myCartNum = null;
    target.func = null;
    $jacocoInit[38] = true;

    // Removing the listener drops its captured reference to the fragment, so a view that outlives
    // the fragment can no longer keep it reachable or call its onClick.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    $jacocoInit[39] = true;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    $jacocoInit[40] = true;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    $jacocoInit[41] = true;
    modPswView.setOnClickListener(null);
    modPswView = null;
    $jacocoInit[42] = true;
    setView.setOnClickListener(null);
    setView = null;
    $jacocoInit[43] = true;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    $jacocoInit[44] = true;
    avatarView.setOnClickListener(null);
    avatarView = null;
    $jacocoInit[45] = true;
    nameView.setOnClickListener(null);
    nameView = null;
    $jacocoInit[46] = true;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    $jacocoInit[47] = true;
    cartView.setOnClickListener(null);
    cartView = null;
    $jacocoInit[48] = true;
    myMessageView.setOnClickListener(null);
    myMessageView = null;

    // Cleared last, after every view is released, so any later unbind call takes the throwing
    // branch above.
    this.target = null;
    $jacocoInit[49] = true;
  }

  /**
   * The class-level array has 50 slots: 0 to 35 for the constructor and 36 to 49 for unbind.
   */
  private static boolean[] $jacocoInit() {
    boolean[] result = $jacocoData;
    if (result != null) return result;
    $jacocoData = result = Offline.getProbes(-6172523969231454633L, "com/zennofen/wk/fragment/MyFragment_ViewBinding", 50);
    return result;
  }
}
