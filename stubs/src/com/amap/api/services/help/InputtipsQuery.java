// Stand-in for the AMap search SDK's InputtipsQuery: the typed keyword.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
