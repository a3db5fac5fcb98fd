/*
 * Moves element i to index 0; an index of 0 or out of range leaves the list unchanged.
 */
package app.common

/**
 * 扩展list工具类
 */
fun <T> ArrayList<T>.moveToFront(i:Int){
    if (this.size > i && i>0){
        val item = this[i]
        this.removeAt(i)
        this.add(0,item)
    }
}
