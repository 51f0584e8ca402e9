/*
 * Gson target for a category list, whose items come from the data key and stay null if that key is
 * absent.
 */
package org.taldabex.forbilinstitue.model.response.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse {
    @SerializedName("data") private List<Category> data;

    public List<Category> getData() { return data; }
}
