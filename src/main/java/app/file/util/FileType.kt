/*
 * Categories assigned to file-list entries by extension, plus the directory and empty-path cases.
 */
package app.file.util

enum class FileType {
    UNKNOWN, EXCEL, PDF, ZIP, WORD, PPT, FILE, DIRECTORY;
}
