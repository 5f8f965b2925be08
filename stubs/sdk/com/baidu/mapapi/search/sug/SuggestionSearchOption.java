// Stand-in for the Baidu search SDK's SuggestionSearchOption: the keyword, and the city that the
// SDK only uses as a preference (the stand-in answers from every city).
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
