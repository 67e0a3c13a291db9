/*
 * Plain row object for one stored cart entry. The all-fields constructor sets every column,
 * including id. The empty constructor leaves every field at null or 0. Setters let code change any
 * field after the row is loaded.
 */
package com.zennofen.wk.bean;

/**
 * Stored cart row (table ORDER_LIST_BEAN_DB): course ids, name, owner token and choice state.
 */
public class OrderListBeanDB {

    /**
     * A boxed Long, so it can hold null, which is what the empty constructor leaves it as.
     */
    private Long id;
    private String ids;
    private String name;
    private String token;
    /**
     * A plain int with no range check; the empty constructor leaves it at 0.
     */
    private int choiceState;

    public OrderListBeanDB(Long id, String ids, String name, String token, int choiceState) {
        this.id = id;
        this.ids = ids;
        this.name = name;
        this.token = token;
        this.choiceState = choiceState;
    }

    public OrderListBeanDB() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getChoiceState() {
        return choiceState;
    }

    public void setChoiceState(int choiceState) {
        this.choiceState = choiceState;
    }
}
