/*
 * Abstract RecyclerView adapter base; its static textSize, initially 12, is one value shared by
 * all subclasses.
 */
package com.draravo.principal.lib_dravonia.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseJsonViewerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static float textSize = 12.0f;
}
