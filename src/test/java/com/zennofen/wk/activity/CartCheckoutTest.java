/*
 * Tests of the shopping cart against the test backend, logged in as 13800000001 before each test.
 * The cart is built directly or reached from the Me tab, and is ready once its expandable list has
 * at least one campus group. Items are read and ticked through the adapter's group and child
 * views. Checkout is checked through the intent passed to ConfirmOrderActivity: term ids, cart ids
 * and amount. serverCart asks the API itself, so deletions and additions are checked against the
 * server rather than the screen.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CartCourseBean;
import com.zennofen.wk.model.HttpApi;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart: add from a class's details, view by campus, search, delete, check out one campus, sign up directly. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        TestUi.logIn("13800000001", "123456");
        // Drops the log-in's own hand-off, so later reads of started Activities see only what the
        // test starts.
        TestUi.dropStartedActivities();
    }

    /** The cart as the Me tab's rel_cart opens it, once the server's items are shown. */
    private CartListActivity openCart() {
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class, new Intent(app, CartListActivity.class)).setup().get();
        // Waits until at least one group exists; an empty server cart would time out here.
        TestUi.idleUntil(() -> adapter(cart).getGroupCount() > 0);
        return cart;
    }

    private CartListActivity openCartFromMe() {
        HomeActivity home = TestUi.meTab();
        // Drops anything Home's setup started, so follow finds the cart that rel_cart opens.
        TestUi.dropStartedActivities();
        TestUi.click(home, R.id.rel_cart);
        CartListActivity cart = TestUi.follow(CartListActivity.class);
        TestUi.idleUntil(() -> adapter(cart).getGroupCount() > 0);
        return cart;
    }

    @After
    public void tearDown() {
        TestUi.closeHome();
    }

    private static ExpandableListAdapter adapter(CartListActivity cart) {
        return ((ExpandableListView) cart.findViewById(R.id.expandableListView)).getExpandableListAdapter();
    }

    private static View child(CartListActivity cart, int group, int child) {
        // Built with no convertView, so each call gives a new view bound to that item; clicks on
        // it go through the adapter's own handlers.
        return adapter(cart).getChildView(group, child, false, null, (ExpandableListView) cart.findViewById(R.id.expandableListView));
    }

    private static void tick(CartListActivity cart, int group, int child) {
        child(cart, group, child).findViewById(R.id.ivCheck).performClick();
        // Lets the click's posted work run before anything is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String title(CartListActivity cart, int group, int child) {
        return ((TextView) child(cart, group, child).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The newest dialog on screen that holds the view (loading dialogs come and go beside it). */
    private static Dialog shown(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Takes the dialog whose content holds the id, newest first, since loading dialogs may
            // be showing beside it.
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private List<String> serverCart() {
        List<String> terms = new ArrayList<>();
        // Blocks on the cart API for the logged-in id and keeps each item's term id, in the
        // server's order.
        for (CartCourseBean c : HttpApi.fetchCartById(UserPrefs.getId(app)).toBlocking().first().getData()) {
            terms.add(c.getTermId());
        }
        return terms;
    }

    private CourseDetailsActivity details(String termId) {
        Intent intent = new Intent(app, CourseDetailsActivity.class).putExtra("id", termId);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // Waits for both the submit label and the class title, which show that the details have
        // loaded.
        TestUi.idleUntil(() -> TestUi.text(details, R.id.tv_submit).length() > 0 && !"".equals(TestUi.text(details, R.id.tvClassTitle)));
        return details;
    }

    @Test
    public void meCartShowsTheServersItemsByCampusAndChecksOutTheTicked() {
        CartListActivity cart = openCartFromMe();

        // user 1001's cart: terms 102 and 104, both at the 望京 campus
        assertEquals(1, adapter(cart).getGroupCount());
        // One campus group with two items, in the order 102 then 104.
        assertEquals(2, adapter(cart).getChildrenCount(0));
        View group = adapter(cart).getGroupView(0, true, null, (ExpandableListView) cart.findViewById(R.id.expandableListView));
        assertEquals("望京校区", ((TextView) group.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("初一英语春季精品班", title(cart, 0, 0));
        assertEquals("初一英语秋季精品班", title(cart, 0, 1));
        assertEquals("14:00-16:00", ((TextView) child(cart, 0, 0).findViewById(R.id.tvDateTime)).getText().toString());

        // Only child 1, term 104, is ticked, so only it goes to checkout.
        tick(cart, 0, 1);
        TestUi.click(cart, R.id.tv_settlement);

        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // Ticked items become termIds, their cart ids become shoppingCartIds (502 for term 104),
        // and payAmount is 150000 for that one term.
        assertEquals("104", next.getStringExtra("termIds"));
        assertEquals("502", next.getStringExtra("shoppingCartIds"));
        assertEquals(150000, next.getIntExtra("payAmount", 0));
    }

    private static void search(CartListActivity cart, String keyword) {
        EditText search = cart.findViewById(R.id.searchView);
        search.setText(keyword);
        // IME_ACTION_SEARCH sets off the screen's search, as the keyboard's search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchKeepsOnlyTheMatchingTerms() {
        CartListActivity cart = openCart();
        search(cart, "秋季");

        assertEquals(1, adapter(cart).getGroupCount());
        assertEquals(1, adapter(cart).getChildrenCount(0));
        assertEquals("初一英语秋季精品班", title(cart, 0, 0));

        // each search starts from the whole cart
        search(cart, "春季");
        assertEquals("初一英语春季精品班", title(cart, 0, 0));
        // An empty keyword brings back both rows.
        search(cart, "");
        assertEquals(2, adapter(cart).getChildrenCount(0));
    }

    @Test
    public void editModeDeletesTheTickedItemFromTheServersCart() {
        CartListActivity cart = openCart();
        search(cart, "秋季");
        // tv_right switches to edit mode and reads 完成 while in it.
        TestUi.click(cart, R.id.tv_right);
        assertEquals("完成", TestUi.text(cart, R.id.tv_right));
        tick(cart, 0, 0);
        TestUi.click(cart, R.id.tv_delete);
        // button1 is the confirm dialog's positive button.
        shown(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        TestUi.idleUntil(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));

        // the deleted term stays out of the whole cart when the search is cleared
        search(cart, "");
        assertEquals(1, adapter(cart).getChildrenCount(0));
        assertEquals("初一英语春季精品班", title(cart, 0, 0));
        // Only term 102 is left on the server.
        assertEquals(List.of("102"), serverCart());
    }

    @Test
    public void addToCartFromDetailsThenOnlyOneCampusCanBeCheckedOut() {
        CourseDetailsActivity details = details("101");
        TestUi.click(details, R.id.tvAddCart);
        // Adding goes to the server; waits until the server's cart lists 101.
        TestUi.idleUntil(() -> serverCart().contains("101"));

        CartListActivity cart = openCart();
        // Term 101 is at another campus, which makes two groups.
        assertEquals(2, adapter(cart).getGroupCount());
        // 望京 (102, 104) comes first, then 中关村 (101)
        tick(cart, 0, 1);
        // Ticking within one campus shows no warning.
        assertNull(shown(R.id.tvWarnText));
        ExpandableListView list = cart.findViewById(R.id.expandableListView);
        // Ticking the second campus's group shows the one-campus warning; checkout afterwards
        // still holds only 104.
        adapter(cart).getGroupView(1, true, null, list).findViewById(R.id.iv_Check).performClick();
        assertNotNull(shown(R.id.tvWarnText));

        TestUi.click(cart, R.id.tv_settlement);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("104", next.getStringExtra("termIds"));
        assertEquals(150000, next.getIntExtra("payAmount", 0));
    }

    @Test
    public void signUpFromDetailsOpensConfirmOrderWithoutTheCart() {
        CourseDetailsActivity details = details("104");
        // Signing up directly sends an empty shoppingCartIds, since no cart item is involved, with
        // term 104's 150000 as the amount.
        TestUi.click(details, R.id.tv_submit);

        ConfirmOrderActivity confirm = TestUi.follow(ConfirmOrderActivity.class);
        assertEquals("104", confirm.getIntent().getStringExtra("termIds"));
        assertEquals("", confirm.getIntent().getStringExtra("shoppingCartIds"));
        assertEquals(150000, confirm.getIntent().getIntExtra("payAmount", 0));
    }
}
