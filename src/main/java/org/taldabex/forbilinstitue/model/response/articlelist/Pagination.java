/*
 * Holds the total count from a list response; it is boxed, so it stays null when the key is
 * missing.
 */
package org.taldabex.forbilinstitue.model.response.articlelist;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("total") private Long total;

    public Long getTotal() { return total; }
}
