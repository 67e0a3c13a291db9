/*
 * Stores and reads a fixed set of user, session and onboarding values in Android
 * SharedPreferences, with one static setter, getter and usually remover per key. Most keys live in
 * the file named by prefsName, while the four isFirstN flags live in a separate file named by
 * firstPrefsName, so clearAll wipes the first file and leaves those flags untouched. Every write
 * builds a fresh editor, applies one change and commits it synchronously before returning. Each
 * method also fetches one shared JaCoCo probe array and marks its own slots as it passes each
 * step, which records which statements ran.
 */
package com.zennofen.wk.util;

import android.content.Context;
import android.content.SharedPreferences.Editor;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Holds no instance state: every member is static and every stored value lives in one of the two
 * preference files, so an instance adds nothing and callers use the class directly.
 */
public class UserPrefs {

    /**
     * Constructing an instance has no effect on stored preferences; it only records that the
     * constructor ran.
     */
    public UserPrefs()
    {
        // Slot 0 of the 201-slot probe array belongs to the constructor; slots 1 to 199 go to the
        // methods below and slot 200 to the static initializer, each used by exactly one place.
        Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201)[0] = true;
    }

    /**
     * Name of the main preference file used by every accessor except the four isFirstN pairs;
     * changing it orphans all values already saved under the old name.
     */
    private static String prefsName = "SavaData";
    /**
     * Name of the second preference file, used only by setFirst1 through getFirst4, which keeps
     * those flags out of reach of clearAll.
     */
    private static String firstPrefsName = "SaveFirSta";

    static {
        // Runs once when the class loads, after the two name fields above are assigned, and marks
        // the last probe slot.
        Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201)[200] = true;
    }


    /**
     * Saves the given string under "username" in the main file; later calls overwrite the earlier
     * value, and a null value drops the key so getUsername falls back to its default.
     */
    public static void setUsername(Context ctx, String value) {
        // The same id, name and length 201 are passed in every method, so all of them share one
        // probe array; a new method would need unused slots and a larger length, or writing past
        // index 200 throws.
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // Each probe is set just after the step before it, so a slot left false shows which step
        // threw, for example an edit() failure leaves slot 1 unset.
        zArr[1] = true;
        editor.putString("username", value);
        zArr[2] = true;
        // commit writes to storage before returning and its boolean result is dropped, so callers
        // get no signal if the write fails; this also means a getter called right after sees the
        // new value.
        editor.commit();
        zArr[3] = true;
    }

    /**
     * Returns the stored username, or a fixed non-empty default string when the key was never set
     * or has been removed.
     */
    public static String getUsername(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[4] = true;
        // Reading a key that was stored with a different type throws ClassCastException, so
        // "username" must only ever be written as a string.
        String username = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("username", "\u59d3\u540d");
        zArr[5] = true;
        return username;
    }

    /**
     * Deletes only the "username" key; removing a key that is absent is harmless and leaves the
     * file unchanged.
     */
    public static void removeUsername(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[6] = true;
        // The removal is only staged on the editor here and takes effect when commit runs on the
        // next step.
        edit.remove("username");
        zArr[7] = true;
        edit.commit();
        zArr[8] = true;
    }

    /**
     * Saves the campus name under "campusName" in the main file, independent of the "campusId" key
     * written by setCampusId.
     */
    public static void setCampusName(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[9] = true;
        editor.putString("campusName", value);
        zArr[10] = true;
        editor.commit();
        zArr[11] = true;
    }

    public static String getCampusName(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[12] = true;
        // When nothing is stored this returns a fixed non-empty default string, so callers cannot
        // use an empty result to detect a missing campus name.
        String campusName = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("campusName", "\u6821\u533a");
        zArr[13] = true;
        return campusName;
    }

    /**
     * Deletes "campusName" so the next getCampusName returns its default again.
     */
    public static void removeCampusName(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[14] = true;
        edit.remove("campusName");
        zArr[15] = true;
        edit.commit();
        zArr[16] = true;
    }

    /**
     * Saves the city string under "city"; passing null removes the key instead of storing a null.
     */
    public static void setCity(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[17] = true;
        editor.putString("city", value);
        zArr[18] = true;
        editor.commit();
        zArr[19] = true;
    }

    public static String getCity(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[20] = true;
        // Falls back to an empty string, not null, so callers can use the result without a null
        // check.
        String city = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("city", "");
        zArr[21] = true;
        return city;
    }

    /**
     * After this, getCity returns an empty string until setCity is called again.
     */
    public static void removeCity(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[22] = true;
        edit.remove("city");
        zArr[23] = true;
        edit.commit();
        zArr[24] = true;
    }

    /**
     * Saves under "name", a key separate from "username", so the two values are set and cleared
     * independently.
     */
    public static void setName(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[25] = true;
        editor.putString("name", value);
        zArr[26] = true;
        editor.commit();
        zArr[27] = true;
    }

    public static String getName(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[28] = true;
        // An empty string comes back when no name was saved.
        String name = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("name", "");
        zArr[29] = true;
        return name;
    }

    /**
     * Clears only "name"; "username" and "account" are left as they are.
     */
    public static void removeName(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[30] = true;
        edit.remove("name");
        zArr[31] = true;
        edit.commit();
        zArr[32] = true;
    }

    /**
     * The key is spelled "Avatar" with a capital A, and preference keys are case-sensitive, so any
     * other code reading this value must use the same spelling.
     */
    public static void setAvatar(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[33] = true;
        editor.putString("Avatar", value);
        zArr[34] = true;
        editor.commit();
        zArr[35] = true;
    }

    public static String getAvatar(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[36] = true;
        // Returns the stored avatar string or an empty string when unset.
        String avatar = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("Avatar", "");
        zArr[37] = true;
        return avatar;
    }

    /**
     * Removes the "Avatar" key; the lower-case "avatar" would not match and would leave the value
     * in place.
     */
    public static void removeAvatar(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[38] = true;
        edit.remove("Avatar");
        zArr[39] = true;
        edit.commit();
        zArr[40] = true;
    }

    /**
     * Saves the account string under "account" in the main file.
     */
    public static void setAccount(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[41] = true;
        editor.putString("account", value);
        zArr[42] = true;
        editor.commit();
        zArr[43] = true;
    }

    public static String getAccount(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[44] = true;
        // Yields an empty string when no account has been saved.
        String account = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("account", "");
        zArr[45] = true;
        return account;
    }

    /**
     * Drops only the "account" key from the main file.
     */
    public static void removeAccount(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[46] = true;
        edit.remove("account");
        zArr[47] = true;
        edit.commit();
        zArr[48] = true;
    }

    /**
     * Saves the phone value as a string under "phone", so leading zeros and symbols are kept as
     * given.
     */
    public static void setPhone(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[49] = true;
        editor.putString("phone", value);
        zArr[50] = true;
        editor.commit();
        zArr[51] = true;
    }

    public static String getPhone(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[52] = true;
        // Returns an empty string if no phone was stored.
        String phone = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("phone", "");
        zArr[53] = true;
        return phone;
    }

    /**
     * Removes "phone" so later reads return the empty default.
     */
    public static void removePhone(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[54] = true;
        edit.remove("phone");
        zArr[55] = true;
        edit.commit();
        zArr[56] = true;
    }

    /**
     * Saves under "id"; this key is distinct from "UserId" written by setUserId, so the two can
     * hold different values.
     */
    public static void setId(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[57] = true;
        editor.putString("id", value);
        zArr[58] = true;
        editor.commit();
        zArr[59] = true;
    }

    public static String getId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[60] = true;
        // Defaults to null, unlike most string getters here, so callers must null-check before
        // using the result.
        String id = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("id", null);
        zArr[61] = true;
        return id;
    }

    /**
     * After removal getId returns null again, the same as on a fresh install.
     */
    public static void removeId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[62] = true;
        edit.remove("id");
        zArr[63] = true;
        edit.commit();
        zArr[64] = true;
    }

    /**
     * Stores an int under "wifistate"; reading it back with getString or getBoolean would throw
     * because the stored type is int.
     */
    public static void setWifiState(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[65] = true;
        editor.putInt("wifistate", value);
        zArr[66] = true;
        editor.commit();
        zArr[67] = true;
    }

    public static int getWifiState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[68] = true;
        // Defaults to 1, so a fresh install reads 1 while a stored 0 reads 0; remove and default
        // therefore differ for this key.
        int wifiState = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("wifistate", 1);
        zArr[69] = true;
        return wifiState;
    }

    /**
     * Removing the key makes getWifiState return 1 again, not 0.
     */
    public static void removeWifiState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[70] = true;
        edit.remove("wifistate");
        zArr[71] = true;
        edit.commit();
        zArr[72] = true;
    }

    /**
     * Stores an int under "noticestate" in the main file.
     */
    public static void setNoticeState(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[73] = true;
        editor.putInt("noticestate", value);
        zArr[74] = true;
        editor.commit();
        zArr[75] = true;
    }

    public static int getNoticeState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[76] = true;
        // Defaults to 0, so a missing key and a stored 0 read the same and cannot be told apart.
        int noticeState = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("noticestate", 0);
        zArr[77] = true;
        return noticeState;
    }

    /**
     * After removal getNoticeState returns 0.
     */
    public static void removeNoticeState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[78] = true;
        edit.remove("noticestate");
        zArr[79] = true;
        edit.commit();
        zArr[80] = true;
    }

    /**
     * Stores an int under "remind".
     */
    public static void setRemind(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[81] = true;
        editor.putInt("remind", value);
        zArr[82] = true;
        editor.commit();
        zArr[83] = true;
    }

    public static int getRemind(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[84] = true;
        // Defaults to 0 when nothing has been saved.
        int remind = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("remind", 0);
        zArr[85] = true;
        return remind;
    }

    /**
     * Deletes "remind"; the next read returns 0.
     */
    public static void removeRemind(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[86] = true;
        edit.remove("remind");
        zArr[87] = true;
        edit.commit();
        zArr[88] = true;
    }

    /**
     * Stores a boolean under "first" in the main file, so clearAll also resets it.
     */
    public static void setFirst(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[89] = true;
        editor.putBoolean("first", value);
        zArr[90] = true;
        editor.commit();
        zArr[91] = true;
    }

    public static boolean getFirst(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[92] = true;
        // Defaults to true: on a fresh install this reads true, after setFirst(ctx, false) it
        // reads false, and after clearAll or removeFirst it reads true again.
        boolean first = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("first", true);
        zArr[93] = true;
        return first;
    }

    /**
     * Removing the key restores the true default on the next getFirst.
     */
    public static void removeFirst(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[94] = true;
        edit.remove("first");
        zArr[95] = true;
        edit.commit();
        zArr[96] = true;
    }

    /**
     * Stores an int under "grade".
     */
    public static void setGrade(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[97] = true;
        editor.putInt("grade", value);
        zArr[98] = true;
        editor.commit();
        zArr[99] = true;
    }

    public static int getGrade(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[100] = true;
        // Defaults to -1, so a missing grade is distinguishable from a stored 0.
        int grade = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("grade", -1);
        zArr[101] = true;
        return grade;
    }

    /**
     * After removal getGrade returns -1.
     */
    public static void removeGrade(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[102] = true;
        edit.remove("grade");
        zArr[103] = true;
        edit.commit();
        zArr[104] = true;
    }

    /**
     * Money is kept as a string, so any formatting or decimals in the value are stored exactly as
     * passed.
     */
    public static void setMoney(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[105] = true;
        editor.putString("money", value);
        zArr[106] = true;
        editor.commit();
        zArr[107] = true;
    }

    public static String getMoney(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[108] = true;
        // Defaults to the string "0", never null or empty, so parsing a missing value yields 0.
        String money = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("money", "0");
        zArr[109] = true;
        return money;
    }

    /**
     * Removes "money"; getMoney then returns "0".
     */
    public static void removeMoney(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[110] = true;
        edit.remove("money");
        zArr[111] = true;
        edit.commit();
        zArr[112] = true;
    }

    /**
     * Saves under the key "OrderId", capitalised, which must be matched exactly by any reader.
     */
    public static void setOrderId(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[113] = true;
        editor.putString("OrderId", value);
        zArr[114] = true;
        editor.commit();
        zArr[115] = true;
    }

    public static String getOrderId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[116] = true;
        // Falls back to the string "0" rather than null when no order id is stored.
        String orderId = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("OrderId", "0");
        zArr[117] = true;
        return orderId;
    }

    /**
     * Drops "OrderId"; the next getOrderId returns "0".
     */
    public static void removeOrderId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[118] = true;
        edit.remove("OrderId");
        zArr[119] = true;
        edit.commit();
        zArr[120] = true;
    }

    /**
     * Stores the pay type as a string under "payType".
     */
    public static void setPayType(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[121] = true;
        editor.putString("payType", value);
        zArr[122] = true;
        editor.commit();
        zArr[123] = true;
    }

    public static String getPayType(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[124] = true;
        // Defaults to null, so callers must handle a missing pay type before using it.
        String payType = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("payType", null);
        zArr[125] = true;
        return payType;
    }

    /**
     * After removal getPayType returns null again.
     */
    public static void removePayType(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[126] = true;
        edit.remove("payType");
        zArr[127] = true;
        edit.commit();
        zArr[128] = true;
    }

    /**
     * Saves under "UserId", a separate key from "id", so setting one does not change the other.
     */
    public static void setUserId(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[129] = true;
        editor.putString("UserId", value);
        zArr[130] = true;
        editor.commit();
        zArr[131] = true;
    }

    public static String getUserId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[132] = true;
        // Returns null when no user id was stored.
        String userId = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("UserId", null);
        zArr[133] = true;
        return userId;
    }

    /**
     * Only "UserId" is removed; "id" keeps its value.
     */
    public static void removeUserId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[134] = true;
        edit.remove("UserId");
        zArr[135] = true;
        edit.commit();
        zArr[136] = true;
    }

    /**
     * Stores the cart count as an int under "cartnum".
     */
    public static void setCartNum(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[137] = true;
        editor.putInt("cartnum", value);
        zArr[138] = true;
        editor.commit();
        zArr[139] = true;
    }

    public static int getCartNum(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[140] = true;
        // Defaults to 0, so an empty cart and a never-saved count read the same.
        int cartNum = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("cartnum", 0);
        zArr[141] = true;
        return cartNum;
    }

    /**
     * Removing the key makes getCartNum return 0.
     */
    public static void removeCartNum(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[142] = true;
        edit.remove("cartnum");
        zArr[143] = true;
        edit.commit();
        zArr[144] = true;
    }

    /**
     * Stores a boolean under "LoginType" in the main file.
     */
    public static void setLoginType(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[145] = true;
        editor.putBoolean("LoginType", value);
        zArr[146] = true;
        editor.commit();
        zArr[147] = true;
    }

    public static boolean getLoginType(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[148] = true;
        // Defaults to false when the flag was never written or has been cleared.
        boolean loginType = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("LoginType", false);
        zArr[149] = true;
        return loginType;
    }

    /**
     * After removal getLoginType returns false.
     */
    public static void removeLoginType(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[150] = true;
        edit.remove("LoginType");
        zArr[151] = true;
        edit.commit();
        zArr[152] = true;
    }

    /**
     * Saves the campus id as a string under "campusId", separate from "campusName".
     */
    public static void setCampusId(Context ctx, String value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[153] = true;
        editor.putString("campusId", value);
        zArr[154] = true;
        editor.commit();
        zArr[155] = true;
    }

    public static String getCampusId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[156] = true;
        // Defaults to null, unlike getCampusName which falls back to a non-empty string.
        String campusId = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("campusId", null);
        zArr[157] = true;
        return campusId;
    }

    /**
     * Clears only "campusId"; the campus name stays.
     */
    public static void removeCampusId(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[158] = true;
        edit.remove("campusId");
        zArr[159] = true;
        edit.commit();
        zArr[160] = true;
    }

    /**
     * Stores an int under "bindstate".
     */
    public static void setBindState(Context ctx, int value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[161] = true;
        editor.putInt("bindstate", value);
        zArr[162] = true;
        editor.commit();
        zArr[163] = true;
    }

    public static int getBindState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[164] = true;
        // Defaults to -1, so a missing value differs from any stored 0 or positive state.
        int bindState = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("bindstate", -1);
        zArr[165] = true;
        return bindState;
    }

    /**
     * After removal getBindState returns -1.
     */
    public static void removeBindState(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[166] = true;
        edit.remove("bindstate");
        zArr[167] = true;
        edit.commit();
        zArr[168] = true;
    }

    /**
     * Stores a boolean under "isOldUser" in the main file, so clearAll resets it along with the
     * rest.
     */
    public static void setOldUser(Context context, boolean isOldUser) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[169] = true;
        edit.putBoolean("isOldUser", isOldUser);
        zArr[170] = true;
        edit.commit();
        zArr[171] = true;
    }

    public static boolean getOldUser(Context context) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[172] = true;
        // Defaults to false, so a fresh install reads as not an old user.
        boolean isOldUser = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("isOldUser", false);
        zArr[173] = true;
        return isOldUser;
    }

    /**
     * Writes to the second file, not the main one, so clearAll leaves this flag as it is.
     */
    public static void setFirst1(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).edit();
        zArr[174] = true;
        editor.putBoolean("isFirst1", value);
        zArr[175] = true;
        editor.commit();
        zArr[176] = true;
    }

    public static boolean getFirst1(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[177] = true;
        // Defaults to true: it reads true until setFirst1(ctx, false) is committed, and stays
        // false even after clearAll.
        boolean isFirst1 = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).getBoolean("isFirst1", true);
        zArr[178] = true;
        return isFirst1;
    }

    /**
     * Same as setFirst1 but for the "isFirst2" key in the second file.
     */
    public static void setFirst2(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).edit();
        zArr[179] = true;
        editor.putBoolean("isFirst2", value);
        zArr[180] = true;
        editor.commit();
        zArr[181] = true;
    }

    public static boolean getFirst2(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[182] = true;
        // Reads true until the flag is explicitly set to false.
        boolean isFirst2 = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).getBoolean("isFirst2", true);
        zArr[183] = true;
        return isFirst2;
    }

    /**
     * Writes "isFirst3" to the second file, outside the scope of clearAll.
     */
    public static void setFirst3(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).edit();
        zArr[184] = true;
        editor.putBoolean("isFirst3", value);
        zArr[185] = true;
        editor.commit();
        zArr[186] = true;
    }

    public static boolean getFirst3(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[187] = true;
        // Defaults to true when the key is absent.
        boolean isFirst3 = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).getBoolean("isFirst3", true);
        zArr[188] = true;
        return isFirst3;
    }

    /**
     * Writes "isFirst4" to the second file, the last of the four flags kept there.
     */
    public static void setFirst4(Context ctx, boolean value) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor editor = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).edit();
        zArr[189] = true;
        editor.putBoolean("isFirst4", value);
        zArr[190] = true;
        editor.commit();
        zArr[191] = true;
    }

    public static boolean getFirst4(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        zArr[192] = true;
        // Defaults to true; no remover exists for the four isFirstN keys, so only a setter call
        // can change them back.
        boolean isFirst4 = ctx.getSharedPreferences(firstPrefsName, Context.MODE_PRIVATE).getBoolean("isFirst4", true);
        zArr[193] = true;
        return isFirst4;
    }

    /**
     * Removes "isOldUser" from the main file; getOldUser then returns false.
     */
    public static void removeOldUser(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[194] = true;
        edit.remove("isOldUser");
        zArr[195] = true;
        edit.commit();
        zArr[196] = true;
    }

    /**
     * Empties the main file only; the isFirstN flags in the second file are kept, so every
     * main-file getter returns its default afterwards, for example getGrade gives -1 and getFirst
     * gives true.
     */
    public static void clearAll(Context ctx) {
        boolean[] zArr = Offline.getProbes(-1026016037178504061L, "com/zennofen/wk/utils/SavaData", 201);
        Editor edit = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        zArr[197] = true;
        // clear stages removal of every key in the main file, including keys not written by this
        // class.
        edit.clear();
        zArr[198] = true;
        // The wipe reaches storage here; until commit runs, reads still see the old values.
        edit.commit();
        zArr[199] = true;
    }

}
