/*
 * Wraps the pagination object of a list response, read by Gson from the pagination key.
 */
package org.taldabex.forbilinstitue.model.response.articlelist;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("pagination") private Pagination pagination;

    public Pagination getPagination() { return pagination; }
}
