/*
 * Detects blocked words in text with a character trie in the static wordTrie, built from the
 * CacheEntity list words. loadWordsFromAssets puts asset lines into a DAO, and reloadWords copies
 * DAO rows into words and rebuilds the trie. containsSensitiveWord tries every start position and
 * reports whether any begins a match of two or more characters. The building methods are
 * synchronized, and a finished trie is published by one assignment to the volatile field, so
 * readers see either the old or the complete new trie.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import sensitive.SensitiveWordManager;
import app.data.CacheEntity;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensitiveWordFilter {
    public static volatile HashMap wordTrie = null;
    public static CopyOnWriteArrayList<CacheEntity> words = new CopyOnWriteArrayList<>();

    /**
     * Walks the trie until a child is missing; a nonzero result needs two or more characters
     * walked and an end node passed, so single-character words never count. With matchCondition 1
     * the walk stops at the first word end, otherwise it returns the full walked length.
     */
    public static int matchLength(String text, int index, int matchCondition) {
        if (wordTrie == null || wordTrie != null && wordTrie.size() == 0) {
            return 0;
        }
        Map curMap = wordTrie;
        // index counts positions in this space-free string: for the word "ab", text "x a b"
        // becomes "xab" and index 1 returns 2.
        String input = text.replaceAll(" ", "");
        int isEnd = 0;
        int matchLength = 0;
        for (int i = index; i < input.length(); i++) {
            char c = input.charAt(i);
            curMap = (Map) curMap.get("" + c);
            if (curMap == null) {
                break;
            }
            matchLength++;
            if ("1".equals(curMap.get("isEnd"))) {
                isEnd = 1;
                if (matchCondition == 1) {
                    break;
                }
            }
        }
        return (matchLength < 2 || isEnd != 1) ? 0 : matchLength;
    }

    public static boolean containsSensitiveWord(String text) {
        return containsWords(text, 1, words);
    }

    /**
     * The trie is built from list only if none exists, and an existing trie is used even for a
     * different list; the loop checks every start position even after a hit.
     */
    public static boolean containsWords(String text, int matchCondition, CopyOnWriteArrayList<CacheEntity> list) {
        if (wordTrie == null) {
            buildTrie(list);
        }
        boolean flag = false;
        for (int i = 0; i < text.length(); i++) {
            int matchFlag = matchLength(text, i, matchCondition);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    public static synchronized void rebuildTrie(CopyOnWriteArrayList<CacheEntity> list) {
        buildTrie(list);
    }

    /**
     * An empty or null DAO result keeps the current words and trie.
     */
    public static synchronized void reloadWords() {
        List<CacheEntity> allList = SensitiveWordManager.getInstance().getDao().loadAll();
        if (allList != null && (allList.size() > 0)) {
            words.clear();
            words.addAll(allList);
        }
        if (words.size() > 0) {
            rebuildTrie(words);
        }
    }

    // Each node maps a character to its child node; "isEnd" is "1" on the last character of a word.
    public static synchronized void buildTrie(CopyOnWriteArrayList<CacheEntity> list) {
        // A null or empty list leaves the current trie in place.
        if (list != null && list.size() > 0) {
            // Nodes mix one-character keys with the five-character "isEnd" key, so the two never
            // collide.
            HashMap trie = new HashMap(list.size());
            for (CacheEntity entity : list) {
                Map curMap = trie;
                String word = entity.getWord();
                for (int i = 0; i < word.length(); i++) {
                    String c = word.charAt(i) + "";
                    Map map = (Map) curMap.get(c);
                    if (map != null) {
                        curMap = map;
                    } else {
                        Map newMap = new HashMap();
                        newMap.put("isEnd", "0");
                        curMap.put(c, newMap);
                        curMap = newMap;
                    }
                    // Shared prefixes reuse nodes, and a mark set here stays "1" when a longer
                    // word passes through, so "ab" and "abc" both end correctly.
                    if (i == word.length() - 1) {
                        curMap.put("isEnd", "1");
                    }
                }
            }
            wordTrie = trie;
        }
    }

    /**
     * Only the DAO receives lines here, not words or wordTrie, so reloadWords must run before they
     * match. The flag is set once any line is read, even if a later one fails.
     */
    public static synchronized void loadWordsFromAssets(Context context) {
        ArrayList<CacheEntity> localList = new ArrayList<>();
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        try {
            read = new InputStreamReader(context.getResources().getAssets().open("sensitive_word.txt"));
            bufferedReader = new BufferedReader(read);
            String txt;
            while ((txt = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(txt)) {
                    CacheEntity entity = new CacheEntity(txt);
                    localList.add(entity);
                    SensitiveWordManager.getInstance().getDao().insert(entity);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            if (localList.size() > 0) {
                AppPrefs.instance.putBoolean("load_local_sensitive_word", true);
            }
            if (read != null) {
                try {
                    read.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
    }
}
