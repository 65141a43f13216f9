/*
 * RecyclerView adapter base that inflates one layout for every row through DataBindingVH and
 * leaves filling each row to bindData. Rows live in mData, and the add, delete, change, move and
 * clear helpers update that list and send the matching notify call. Click handling has one main
 * listener plus optional extra listeners; the extras fire only if the main listener was set when
 * the holder was created.
 */
package com.cf.jimi.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingVH> {
  
  protected Context              mContext;
  public    Activity             mActivity;
  protected int                  mLayoutId;
  protected List<T>              mData;
  protected OnItemClickListener  mOnItemClickListener;
  protected OnItemLongClickListener mOnItemLongClickListener;
  protected List<OnItemClickListener>     mOnItemClickListeners;
  protected List<OnItemLongClickListener> mOnItemLongClickListeners;
  
  public BaseDataBindingAdapter(Context context, int layoutId, List<T> list) {
    mContext = context;
    // The context must be an Activity, or this cast throws ClassCastException.
    mActivity = (Activity) context;
    mLayoutId = layoutId;
    // A given list is used as is, so the caller and the adapter share it until clear swaps in a
    // new list.
    mData = list == null ? new ArrayList<>() : list;
  }
  
  @Override
  public DataBindingVH onCreateViewHolder(ViewGroup parent, int viewType) {
    DataBindingVH vh = DataBindingVH.getVH(mContext, mLayoutId, parent);
    initVH(vh);
    addItemClick(vh);
    return vh;
  }
  
  protected void initVH(DataBindingVH vh){
  
  }
  
  /**
   * Listeners are attached when holders are created, so one set after rows exist only reaches
   * holders made later. Extra listeners run before the main one, the long-click result comes from
   * the main listener alone, and getLayoutPosition is read at click time so it follows inserts and
   * moves.
   */
  protected void addItemClick(DataBindingVH vh){
    if (mOnItemClickListener != null) {
      vh.itemView.setOnClickListener(view -> {
        if (mOnItemClickListeners != null &&!mOnItemClickListeners.isEmpty()) {
          for(OnItemClickListener onItemClickListener:mOnItemClickListeners){
            onItemClickListener.onItemClick(view, vh.getLayoutPosition());
          }
        }
        mOnItemClickListener.onItemClick(view, vh.getLayoutPosition());
      });
    }
    if (mOnItemLongClickListener != null) {
      vh.itemView.setOnLongClickListener(view -> {
        if (mOnItemLongClickListeners != null &&!mOnItemLongClickListeners.isEmpty()) {
          for(OnItemLongClickListener onItemLongClickListener:mOnItemLongClickListeners){
            onItemLongClickListener.onItemLongClick(view, vh.getLayoutPosition());
          }
        }
        return mOnItemLongClickListener.onItemLongClick(view, vh.getLayoutPosition());
      });
    }
  }
  
  @Override
  public void onBindViewHolder(DataBindingVH holder, int position) {
    bindData(holder, getItem(position), position);
  }
  
  public abstract void bindData(DataBindingVH vh, T item, int position);
  
  @Override
  public int getItemCount() {
    return mData.size();
  }
  
  /**
   * 获取数据
   *
   * @param position 索引
   * @return 获取到的数据
   */
  public T getItem(int position) {
    return mData.get(position);
  }
  
  /**
   * 批量获取数据，用于内部刷新数据等
   *
   * @return List<T>
   */
  public List<T> getData() {
    return mData;
  }
  
  /**
   * 设置数据
   *
   * @param list 设置的数据
   */
  public void setData(List<T> list) {
    clear();
    add(list);
  }
  
  /**
   * 添加一条数据
   *
   * @param position 位置
   * @param item     数据
   */
  public void add(int position, T item) {
    // Out-of-range positions are clamped to 0..size; e.g. add(10, x) on 3 items inserts at index
    // 3.
    if (position > getItemCount()) {
      position = getItemCount();
    }
    if (position < 0) {
      position = 0;
    }
    mData.add(position, item);
    notifyItemInserted(position);
  }
  
  /**
   * 添加一条数据
   *
   * @param item 数据
   */
  public void add(T item) {
    add(getItemCount(), item);
  }
  
  /**
   * 尾部批量添加数据
   *
   * @param data List<T>
   */
  public void add(List<T> data) {
    if (data == null) {
      return;
    }
    // Items are added one at a time, so each sends its own notifyItemInserted.
    for (T t : data) {
      add(t);
    }
  }
  
  /**
   * 头部添加一条数据
   *
   * @param item T
   */
  public void addStart(T item) {
    add(0, item);
  }
  
  /**
   * 根据索引删除一条数据
   *
   * @param position 索引
   */
  public void delete(int position) {
    // The position must be valid; a full refresh follows instead of an item-removed notification.
    mData.remove(position);
    notifyDataSetChanged();
  }
  
  /**
   * 删除一条数据
   *
   * @param item T
   */
  public void delete(T item){
    // Removes only the first equal item; if none matches, the list is unchanged but still fully
    // refreshed.
    mData.remove(item);
    notifyDataSetChanged();
  }
  
  /**
   * 删除最后一条数据
   */
  public void delete() {
    // On an empty list this removes index -1, which throws IndexOutOfBoundsException.
    delete(getItemCount() - 1);
  }
  
  /**
   * 改变一条数据，带有动画效果
   *
   * @param position 索引
   * @param item     新的数据
   */
  public void change(int position, T item) {
    mData.set(position, item);
    // The new item is also passed as the change payload.
    notifyItemChanged(position, item);
  }
  
  /**
   * 移动一条数据
   *
   * @param fromPosition 起始索引
   * @param toPosition   终点索引
   */
  public void move(int fromPosition, int toPosition) {
    T fromItem = mData.get(fromPosition);
    mData.remove(fromPosition);
    // toPosition indexes the list after the removal.
    mData.add(toPosition, fromItem);
    notifyItemMoved(fromPosition, toPosition);
  }
  
  
  /**
   * 清楚所有数据,注意，如果外任有数据需要保存，请取出来在清除
   */
  public void clear() {
    // A new list is swapped in instead of clearing the old one, so a list given to the constructor
    // or taken from getData keeps its contents.
    mData = new ArrayList<>();
    notifyDataSetChanged();
  }
  
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
  
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }
  
  public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
  }
  
  
  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.mOnItemLongClickListener = onItemLongClickListener;
  }
  
  /**
   * The list is created on first use and null listeners are ignored; the extras only run from
   * addItemClick when a main listener is set.
   */
  public void addOnItemClickListener(OnItemClickListener listener){
    if(mOnItemClickListeners == null){
      mOnItemClickListeners = new ArrayList<>();
    }
    if(listener != null){
      mOnItemClickListeners.add(listener);
    }
  }
  public void addOnItemLongClickListener(OnItemLongClickListener listener){
    if(mOnItemLongClickListeners == null){
      mOnItemLongClickListeners = new ArrayList<>();
    }
    if(listener != null){
      mOnItemLongClickListeners.add(listener);
    }
  }
  
  public void clearOnItemClickListeners(){
    if(mOnItemClickListeners != null){
      mOnItemClickListeners.clear();
    }
  }
  public void clearOnItemLongClickListeners(){
    if(mOnItemLongClickListeners != null){
      mOnItemLongClickListeners.clear();
    }
  }
}
