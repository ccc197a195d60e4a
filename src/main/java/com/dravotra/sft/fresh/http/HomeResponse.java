/*
 * Splits the home-page reply into five model lists. ResponseJson.entity gives the top-level
 * object; if it is null, parsing stops and every getter returns null. Otherwise all five lists are
 * created first. Each named array is then walked in turn, and its object elements are fed to the
 * matching model constructor.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Banner;
import com.dravotra.sft.fresh.model.Category;
import com.dravotra.sft.fresh.model.HomeBrand;
import com.dravotra.sft.fresh.model.HomeMenu;
import com.dravotra.sft.fresh.model.HomeSection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发现页(首页)（GET /home）：顶层为对象
 * {"banners": [Banner], "sub_menus": [HomeMenu], "sections": [HomeSection], "categories": [Category], "brands": [HomeBrand]}。
 */
public class HomeResponse extends FreshResponse {

    private static final String TAG = HomeResponse.class.getSimpleName();

    // All stay null unless a 2xx reply parses; a missing key then gives an empty list.
    private List<Banner> banners;
    private List<HomeMenu> subMenus;
    private List<HomeSection> sections;
    private List<Category> categories;
    private List<HomeBrand> brands;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object == null) {
            return;
        }
        // All five lists are allocated before any loop runs, so a parsed reply leaves no getter
        // null, whichever keys are present.
        banners = new ArrayList<Banner>();
        subMenus = new ArrayList<HomeMenu>();
        sections = new ArrayList<HomeSection>();
        categories = new ArrayList<Category>();
        brands = new ArrayList<HomeBrand>();
        // The single array variable is reused for each key. optJSONArray returns null for a
        // missing or non-array value, and the loop condition checks for that before reading the
        // length.
        JSONArray array = object.optJSONArray("banners");
        for (int i = 0; array != null && i < array.length(); i++) {
            // Non-object elements are skipped, so "banners": [{...}, "x", {...}] adds two Banners;
            // the four loops below follow the same rule.
            if (array.optJSONObject(i) != null) {
                banners.add(new Banner(array.optJSONObject(i)));
            }
        }
        array = object.optJSONArray("sub_menus");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                subMenus.add(new HomeMenu(array.optJSONObject(i)));
            }
        }
        array = object.optJSONArray("sections");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                sections.add(new HomeSection(array.optJSONObject(i)));
            }
        }
        array = object.optJSONArray("categories");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                categories.add(new Category(array.optJSONObject(i)));
            }
        }
        // Brands come last; adding another key means a new list field, its allocation above, a
        // loop here and a getter.
        array = object.optJSONArray("brands");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                brands.add(new HomeBrand(array.optJSONObject(i)));
            }
        }
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<HomeMenu> getSubMenus() {
        return subMenus;
    }

    public List<HomeSection> getSections() {
        return sections;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<HomeBrand> getBrands() {
        return brands;
    }
}
