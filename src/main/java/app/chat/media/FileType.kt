package app.chat.media

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based mapping.
 */
enum class FileType {
    UNKNOWN,  // 未知文件
    EXCEL,    // Excel文件
    PDF,      // PDF文件
    ZIP,      // 压缩文件
    WORD,     // Word文件
    PPT,      // PPT文件
    FILE,     // 普通文件
    DIRECTORY;
}
