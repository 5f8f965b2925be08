// Stand-in for the Baidu search SDK's SuggestionSearch: suggests the places of the stand-in table
// (Places) whose name, city or district contains the keyword, on the main thread; an empty keyword
// finds nothing.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        String k = option.keyword == null ? "" : option.keyword.trim();
        if (!k.isEmpty()) {
            result.suggestions = new ArrayList<>();
            for (Places p : Places.ALL) {
                if (p.name.contains(k) || p.city.contains(k) || p.district.contains(k)) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = p.name;
                    info.city = p.city;
                    info.district = p.district;
                    info.address = p.province + p.city + p.district + p.name;
                    info.pt = p.point;
                    result.suggestions.add(info);
                }
            }
        }
        if (result.suggestions == null || result.suggestions.isEmpty()) {
            result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
        }
        // Matches come at once from the local table and are only handed over through Places.post,
        // while the SDK answers after an online request.
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
