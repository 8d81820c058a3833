/*
 * Builds the home screen as one RecyclerView list whose rows are plain data objects in items.
 * setData or addData turns a HomeIndexData into eight rows: banner, category, then a title and
 * content pair for each of new, perfect and special courses. getItemViewType maps each row's class
 * to a type constant, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands
 * the row to that holder's initData. Category taps start CourseListActivity directly, while title
 * taps and special-list taps go out through the optional HomeIndexListener. Nested grid and list
 * adapters are rebuilt on every bind.
 */
package com.garroren.college.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.MyItemDimenon;
import com.garroren.college.R;
import com.garroren.college.bean.BannerBean;
import com.garroren.college.bean.CourseInfoBean;
import com.garroren.college.bean.home.CourseCategoryBean;
import com.garroren.college.bean.home.CourseSpecialBean;
import com.garroren.college.bean.home.CourseTypeBean;
import com.garroren.college.bean.home.HomeIndexData;
import com.garroren.college.bean.home.HomeItemListData;
import com.garroren.college.bean.home.SpecialBean;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;
import com.garroren.college.widget.slideview.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SpecialItemListener so each ListViewHolder can register this adapter with its
 * HomeSpecialAdapter; taps there arrive at clickSpecialItem.
 */
public class HomeIndexAdapter extends RecyclerView.Adapter implements HomeSpecialAdapter.SpecialItemListener {

    /**
     * Used to inflate every row layout, as the context for nested adapters and intents, and to
     * start CourseListActivity on category taps.
     */
    private Activity mActivity;
    /**
     * May stay null. Every use checks it first, so title and special-list taps are dropped until
     * setListener runs.
     */
    private HomeIndexListener mListener;
    /**
     * Flat row list where index n is adapter position n. Only initData adds to it, eight
     * HomeItemListData row objects per loaded HomeIndexData.
     */
    private List<Object> items;

    public HomeIndexListener getListener() {
        return mListener;
    }

    public void setListener(HomeIndexListener listener) {
        mListener = listener;
    }

    /**
     * Receives title taps and special-list taps; banner and category rows never call it.
     */
    public interface HomeIndexListener {
        /**
         * type is "1" from the new-course and perfect-course titles and "2" from the
         * special-course title.
         */
        void clickTitleMore(String courseTypeId, String type,String courseTypeName);
        void imageItem(String name,String webUrl);
    }

    /**
     * The list starts empty, so getItemCount is zero until setData or addData runs.
     */
    public HomeIndexAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        items = new ArrayList<>();
    }


    /**
     * Each row class has its own constant, and getItemViewType returns only these eight values.
     * The three title types share one layout but stay separate, so RecyclerView reuses each title
     * holder class only for its own row class.
     */
    public final static int TYPE_BANNER = 1;
    private final static int TYPE_CATEGORY = 2;
    private final static int TYPE_TITLE1 = 3;
    private final static int TYPE_TITLE2 = 4;
    private final static int TYPE_TITLE3 = 5;
    private final static int TYPE_GRID1 = 6;
    private final static int TYPE_GRID2 = 7;
    private final static int TYPE_LIST = 8;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Each type picks a layout and a holder class. The holder constructor binds its views, so
        // a layout missing a required id throws here rather than at bind time.
        switch (viewType) {
            case TYPE_BANNER:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_banner_item_layout, parent, false);
                holder = new BannerViewHolder(view);
                break;
            case TYPE_CATEGORY:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_category_item, parent, false);
                holder = new CategoryViewHolder(view);
                break;
            // TYPE_TITLE1 to TYPE_TITLE3 inflate the same home_title_item layout. The holder class
            // decides which row class is cast on bind and which type string a tap sends.
            case TYPE_TITLE1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_title_item, parent, false);
                holder = new TitleView1Holder(view);
                break;
            case TYPE_TITLE2:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_title_item, parent, false);
                holder = new TitleView2Holder(view);
                break;
            case TYPE_TITLE3:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_title_item, parent, false);
                holder = new TitleView3Holder(view);
                break;
            // Both grid types share home_grid_item and differ only in the holder and row class.
            case TYPE_GRID1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_grid_item, parent, false);
                holder = new GridView1Holder(view);
                break;
            case TYPE_GRID2:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_grid_item, parent, false);
                holder = new GridView2Holder(view);
                break;
            case TYPE_LIST:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_list_item, parent, false);
                holder = new ListViewHolder(view);
                break;
            // getItemViewType returns only the eight constants above, so this branch is reached
            // only when some other value is passed in; it falls back to a first-title holder.
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.home_title_item, parent, false);
                holder = new TitleView1Holder(view);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on holder class rather than viewType. Each cast matches the row because
     * onCreateViewHolder pairs each type with one holder class and getItemViewType pairs it with
     * one row class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder hold = (BannerViewHolder) holder;
            hold.initData((HomeItemListData.BannerData) items.get(position));
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder hold = (CategoryViewHolder) holder;
            hold.initData((HomeItemListData.CategoryData) items.get(position));
        } else if (holder instanceof TitleView1Holder) {
            TitleView1Holder hold = (TitleView1Holder) holder;
            hold.initData((HomeItemListData.Title1Data) items.get(position));
        } else if (holder instanceof TitleView2Holder) {
            TitleView2Holder hold = (TitleView2Holder) holder;
            hold.initData((HomeItemListData.Title2Data) items.get(position));
        } else if (holder instanceof TitleView3Holder) {
            TitleView3Holder hold = (TitleView3Holder) holder;
            hold.initData((HomeItemListData.Title3Data) items.get(position));
        } else if (holder instanceof GridView1Holder) {
            GridView1Holder hold = (GridView1Holder) holder;
            hold.initData((HomeItemListData.Grid1Data) items.get(position),position);
        } else if (holder instanceof GridView2Holder) {
            GridView2Holder hold = (GridView2Holder) holder;
            hold.initData((HomeItemListData.Grid2Data) items.get(position),position);
        } else if (holder instanceof ListViewHolder) {
            ListViewHolder hold = (ListViewHolder) holder;
            hold.initData((HomeItemListData.ListData) items.get(position));
        }
    }

    /**
     * Tests the row's class in a fixed order. items only ever holds the eight row classes initData
     * adds, so the final else is not reached from this adapter's own data.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (items.get(position) instanceof HomeItemListData.BannerData) {
            type = TYPE_BANNER;
        } else if (items.get(position) instanceof HomeItemListData.CategoryData) {
            type = TYPE_CATEGORY;
        } else if (items.get(position) instanceof HomeItemListData.Title1Data) {
            type = TYPE_TITLE1;
        } else if (items.get(position) instanceof HomeItemListData.Title2Data) {
            type = TYPE_TITLE2;
        } else if (items.get(position) instanceof HomeItemListData.Title3Data) {
            type = TYPE_TITLE3;
        } else if (items.get(position) instanceof HomeItemListData.Grid1Data) {
            type = TYPE_GRID1;
        } else if (items.get(position) instanceof HomeItemListData.Grid2Data) {
            type = TYPE_GRID2;
        } else if (items.get(position) instanceof HomeItemListData.ListData) {
            type = TYPE_LIST;
        } else {
            type = TYPE_TITLE1;
        }
        return type;
    }

    /**
     * Eight per HomeIndexData loaded: 8 after setData, 16 after setData then one addData, and so
     * on.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * mData is left as it is.
     */
    public void clearData() {
        // After this getItemCount is zero, and a later addData starts its eight-row block at
        // position 0.
        items.clear();
        // The list shrank to empty, so RecyclerView is told every position may have changed.
        notifyDataSetChanged();
    }

    /**
     * Holds the last data passed to setData. Only setData replaces it; addData does not.
     */
    private HomeIndexData mData;
    public void setData(HomeIndexData mItems) {
        mData = mItems;
        // null empties the list; otherwise the old rows are replaced by eight new ones. Example:
        // 16 rows after an addData drop back to 8.
        if (null == mItems) {
            items.clear();
            notifyDataSetChanged();
        } else {
            // clear=true makes initData empty items before appending.
            initData(mItems, true);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends a full second set of eight rows, banner through special list, after the current
     * ones. mData still holds the last setData argument; clicks in the appended rows read their
     * own rows.
     */
    public void addData(HomeIndexData list) {
        // clear=false keeps existing rows, so after setData(a) then addData(b), positions 0 to 7
        // come from a and 8 to 15 from b. Unlike setData, a null argument is not handled and
        // throws inside initData.
        initData(list, false);
        notifyDataSetChanged();
    }

    /**
     * Appends eight rows built from one HomeIndexData. Every getReData part and nested list must
     * be non-null, since ArrayList.addAll(null) throws NullPointerException. A throw partway
     * leaves the rows added so far in items, with no notify sent.
     */
    private void initData(HomeIndexData mItems, boolean clear) {
        if (clear && items != null) {
            items.clear();
        }
        //推荐广告
        ArrayList<BannerBean> mBanners = new ArrayList<>();
        // Copies into a fresh ArrayList so the row does not share the bean's list object; the
        // BannerBean elements themselves are shared.
        mBanners.addAll(mItems.getReData().getBanner());
        HomeItemListData.BannerData banner = new HomeItemListData.BannerData();
        banner.setBanners(mBanners);
        items.add(banner);

        //分类
        ArrayList<CourseCategoryBean> mCategory = new ArrayList<>();
        // CategoryViewHolder reads entries 0 to 4 of this list, so fewer than five categories
        // makes its bind throw IndexOutOfBoundsException.
        mCategory.addAll(mItems.getReData().getCategory());
        HomeItemListData.CategoryData category = new HomeItemListData.CategoryData();
        category.setCategorys(mCategory);
        items.add(category);

        //新课程
        CourseTypeBean newCourse = mItems.getReData().getNewCourse();
        // The title row is added before its grid, so each title sits directly above the content it
        // heads.
        HomeItemListData.Title1Data title1 = new HomeItemListData.Title1Data();
        title1.setId(newCourse.getCourseTypeId());
        title1.setName(newCourse.getCourseTypeName());
        items.add(title1);
        ArrayList<CourseInfoBean> g1 = new ArrayList<>();
        g1.addAll(newCourse.getProws());
        HomeItemListData.Grid1Data grid1 = new HomeItemListData.Grid1Data();
        grid1.setRows(g1);
        items.add(grid1);
        // Visibility is set after the rows are added; nothing is drawn until the caller's notify.
        // Example: a new-course block with 0 prows gives a hidden title, but the grid row is still
        // added with an empty list.
        if (g1.size()>0)
            title1.setVisible(true);
        else
            title1.setVisible(false);

        //精品课程
        CourseTypeBean perfectCourse = mItems.getReData().getPerfectCourse();
        // Same title-then-grid pattern as the new-course block, using Title2Data and Grid2Data so
        // these rows get their own view types.
        HomeItemListData.Title2Data title2 = new HomeItemListData.Title2Data();
        title2.setId(perfectCourse.getCourseTypeId());
        title2.setName(perfectCourse.getCourseTypeName());
        items.add(title2);
        ArrayList<CourseInfoBean> g2 = new ArrayList<>();
        g2.addAll(perfectCourse.getProws());
        HomeItemListData.Grid2Data grid2 = new HomeItemListData.Grid2Data();
        grid2.setRows(g2);
        items.add(grid2);
        if (g2.size()>0)
            title2.setVisible(true);
        else
            title2.setVisible(false);


        //特色办学
        CourseSpecialBean specialCourse = mItems.getReData().getSpecialCourse();
        // Special courses come from a CourseSpecialBean and its srows list and are shown as a
        // vertical list instead of a grid.
        HomeItemListData.Title3Data title3 = new HomeItemListData.Title3Data();
        title3.setId(specialCourse.getCourseTypeId());
        title3.setName(specialCourse.getCourseTypeName());
        items.add(title3);
        ArrayList<SpecialBean> list = new ArrayList<>();
        list.addAll(specialCourse.getSrows());
        HomeItemListData.ListData listData = new HomeItemListData.ListData();
        listData.setSrows(list);
        items.add(listData);
        // As above, an empty srows list hides the title but still adds an empty list row.
        if (list.size()>0)
            title3.setVisible(true);
        else
            title3.setVisible(false);
    }


    /**
     * Called by the HomeSpecialAdapter built in ListViewHolder. name and webUrl are passed on to the
     * listener as they are.
     */
    @Override
    public void clickSpecialItem(String name, String webUrl) {
        // Dropped silently when no listener is set.
        if (mListener!=null){
            mListener.imageItem(name,webUrl);
        }
    }

    /**
     * Banner row: a pager of banner images with a circle indicator attached to it.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.slideview_indicator)
        CirclePageIndicator mSlideviewIndicator;
        @BindView(R.id.home_banner)
        AutoScrollViewPager mHomeBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // HomeIndexAdapter$BannerViewHolder_ViewBinding; a missing id throws here.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Runs on every bind, so a recycled banner holder gets a fresh ImagePagerAdapter each time
         * instead of reusing the old one.
         */
        public void initData(HomeItemListData.BannerData data) {
            ImagePagerAdapter mAdapter = new ImagePagerAdapter(mActivity);
            // 设置适配器
            mHomeBanner.setAdapter(mAdapter);
            // Attached to the pager before any data is set; the indicator's notifyDataSetChanged
            // at the end tells it to refresh once the pages exist.
            mSlideviewIndicator.setViewPager(mHomeBanner);
            // 自动循环间隔时间
            mHomeBanner.setInterval(2000L);
            // 设置边界效果
            mHomeBanner.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_NONE);
            // 开始循环
            mHomeBanner.startAutoScroll();

            // The banner list is handed over last, after auto scroll has started, and the
            // indicator is refreshed right after.
            mAdapter.setData(data.getBanners());
            mSlideviewIndicator.notifyDataSetChanged();
        }
    }


    /**
     * Five fixed category slots; each slot's label and its tap use the same index into the bound
     * row's category list.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.open_course_ll)
        LinearLayout mOpenCourseLl;
        @BindView(R.id.chuagye_rumen_ll)
        LinearLayout mChuagyeRumenLl;
        @BindView(R.id.wangshang_peixun_ll)
        LinearLayout mWangshangPeixunLl;
        @BindView(R.id.jingying_tisheng_ll)
        LinearLayout mJingyingTishengLl;
        @BindView(R.id.lingxiu_fencai_ll)
        LinearLayout mLingxiuFencaiLl;
        @BindView(R.id.textview_open)
        TextView mTextviewOpen;
        @BindView(R.id.textview_chuangye)
        TextView mTextviewChuangye;
        @BindView(R.id.textview_peixun)
        TextView mTextviewPeixun;
        @BindView(R.id.textview_jingying)
        TextView mTextviewJingying;
        @BindView(R.id.textview_lingxiu)
        TextView mTextviewLingxiu;
        @BindView(R.id.category_layout)
        LinearLayout mCategoryLayout;

        /**
         * Replaced on each bind and read on tap, so a recycled holder opens the category of the
         * row it now shows.
         */
        private HomeItemListData.CategoryData mBound;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Binding also wires the five slot layouts to onViewClicked through debounced
            // listeners.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Each slot opens CourseListActivity with "category_id" and "category_name" taken from
         * the bound row at the slot's index.
         */
        @OnClick({R.id.open_course_ll, R.id.chuagye_rumen_ll, R.id.lingxiu_fencai_ll
                , R.id.jingying_tisheng_ll, R.id.wangshang_peixun_ll})
        public void onViewClicked(View view) {
            Intent intent = new Intent(mActivity, CourseListActivity.class);
            // Id to index: open_course_ll 0, chuagye_rumen_ll 1, wangshang_peixun_ll 2,
            // jingying_tisheng_ll 3, lingxiu_fencai_ll 4. initData uses the same indices for the
            // labels.
            switch (view.getId()) {
                case R.id.open_course_ll:
                    intent.putExtra("category_id", mBound.getCategorys().get(0).getCateId());
                    intent.putExtra("category_name", mBound.getCategorys().get(0).getCateName());
                    mActivity.startActivity(intent);
                    break;
                case R.id.chuagye_rumen_ll:
                    intent.putExtra("category_id", mBound.getCategorys().get(1).getCateId());
                    intent.putExtra("category_name", mBound.getCategorys().get(1).getCateName());
                    mActivity.startActivity(intent);
                    break;
                case R.id.wangshang_peixun_ll:
                    intent.putExtra("category_id", mBound.getCategorys().get(2).getCateId());
                    intent.putExtra("category_name", mBound.getCategorys().get(2).getCateName());
                    mActivity.startActivity(intent);
                    break;
                case R.id.jingying_tisheng_ll:
                    intent.putExtra("category_id", mBound.getCategorys().get(3).getCateId());
                    intent.putExtra("category_name", mBound.getCategorys().get(3).getCateName());
                    mActivity.startActivity(intent);
                    break;
                case R.id.lingxiu_fencai_ll:
                    intent.putExtra("category_id", mBound.getCategorys().get(4).getCateId());
                    intent.putExtra("category_name", mBound.getCategorys().get(4).getCateName());
                    mActivity.startActivity(intent);
                    break;
            }
        }

        /**
         * Needs at least five categories: the read at index 4 throws IndexOutOfBoundsException on
         * a shorter list, and entries past index 4 are not shown.
         */
        public void initData(HomeItemListData.CategoryData data) {
            mBound = data;
            mTextviewOpen.setText(data.getCategorys().get(0).getCateName());
            mTextviewChuangye.setText(data.getCategorys().get(1).getCateName());
            mTextviewPeixun.setText(data.getCategorys().get(2).getCateName());
            mTextviewJingying.setText(data.getCategorys().get(3).getCateName());
            mTextviewLingxiu.setText(data.getCategorys().get(4).getCateName());
        }
    }


    /**
     * Title row for the new-course block. TitleView2Holder and TitleView3Holder differ only in the
     * row class they bind and the type string they send.
     */
    public class TitleView1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_name)
        TextView mHomeTitleName;
        @BindView(R.id.home_title_subname)
        TextView mHomeTitleSubname;
        @BindView(R.id.home_title_layout)
        RelativeLayout mHomeTitleLayout;

        /**
         * Holds the row last bound, so a tap uses the id and name of the title currently shown.
         */
        private HomeItemListData.Title1Data mBound;

        public TitleView1Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(HomeItemListData.Title1Data data) {
            mBound = data;
            // Hides the whole title layout when initData found the block's content list empty; the
            // name is set either way.
            if (!data.isVisible()) {
                mHomeTitleLayout.setVisibility(View.GONE);
            } else {
                mHomeTitleLayout.setVisibility(View.VISIBLE);
            }
            mHomeTitleName.setText(data.getName());
        }

        /**
         * Reads id and name from the bound Title1Data.
         */
        @OnClick(R.id.home_title_layout)
        public void onViewClicked() {
            // With no listener set, the tap does nothing.
            if (mListener!=null){
                mListener.clickTitleMore(mBound.getId(),
                        "1",mBound.getName());
            }
        }
    }

    /**
     * Title row for the perfect-course block; its tap sends the same type string as the new-course
     * title.
     */
    public class TitleView2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_name)
        TextView mHomeTitleName;
        @BindView(R.id.home_title_subname)
        TextView mHomeTitleSubname;
        @BindView(R.id.home_title_layout)
        RelativeLayout mHomeTitleLayout;

        /**
         * Replaced on each bind so a recycled holder reports the row it now shows.
         */
        private HomeItemListData.Title2Data mBound;

        public TitleView2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(HomeItemListData.Title2Data data) {
            mBound = data;
            if (!data.isVisible()) {
                mHomeTitleLayout.setVisibility(View.GONE);
            } else {
                mHomeTitleLayout.setVisibility(View.VISIBLE);
            }
            mHomeTitleName.setText(data.getName());
        }

        /**
         * Reads id and name from the bound Title2Data, and passes type "1", the same as the new
         * course title.
         */
        @OnClick(R.id.home_title_layout)
        public void onViewClicked() {
            if (mListener!=null){
                mListener.clickTitleMore(mBound.getId(),
                        "1",mBound.getName());
            }
        }
    }

    /**
     * Title row for the special-course block, whose content row below is the special list rather
     * than a grid.
     */
    public class TitleView3Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_name)
        TextView mHomeTitleName;
        @BindView(R.id.home_title_subname)
        TextView mHomeTitleSubname;
        @BindView(R.id.home_title_layout)
        RelativeLayout mHomeTitleLayout;

        /**
         * Replaced on each bind and read by onViewClicked.
         */
        private HomeItemListData.Title3Data mBound;

        public TitleView3Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(HomeItemListData.Title3Data data) {
            mBound = data;
            if (!data.isVisible()) {
                mHomeTitleLayout.setVisibility(View.GONE);
            } else {
                mHomeTitleLayout.setVisibility(View.VISIBLE);
            }
            mHomeTitleName.setText(data.getName());
        }

        /**
         * Reads id and name from the bound Title3Data. This is the only title that passes type
         * "2".
         */
        @OnClick(R.id.home_title_layout)
        public void onViewClicked() {
            if (mListener!=null){
                mListener.clickTitleMore(mBound.getId(),
                        "2",mBound.getName());
            }
        }
    }

    /**
     * Holds a nested two-column grid of new-course entries.
     */
    public class GridView1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_grid_view)
        RecyclerView mHomeGridView;

        public GridView1Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the nested adapter, item animator and GridLayoutManager on every bind, then
         * hands over the row's course list, so a recycled holder keeps no earlier grid state.
         */
        public void initData(HomeItemListData.Grid1Data data,int pos) {
            HomeGridAdapter mHomeRecyAdapter = new HomeGridAdapter(mActivity);
            mHomeGridView.setAdapter(mHomeRecyAdapter);
            mHomeGridView.setItemAnimator(new MyItemDimenon());
            // Two columns: five courses, for example, fill rows of 2, 2 and 1.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
            mHomeGridView.setLayoutManager(mGridLayoutManager);
            mHomeRecyAdapter.setData(data.getRows());
        }
    }

    /**
     * Same as GridView1Holder but bound to Grid2Data, the perfect-course entries.
     */
    public class GridView2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_grid_view)
        RecyclerView mHomeGridView;

        public GridView2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Also rebuilt on every bind with a fresh two-column GridLayoutManager.
         */
        public void initData(HomeItemListData.Grid2Data data,int pos) {
            HomeGridAdapter mHomeRecyAdapter = new HomeGridAdapter(mActivity);
            mHomeGridView.setAdapter(mHomeRecyAdapter);
            mHomeGridView.setItemAnimator(new MyItemDimenon());
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
            mHomeGridView.setLayoutManager(mGridLayoutManager);
            mHomeRecyAdapter.setData(data.getRows());
        }
    }

    /**
     * Holds the nested vertical list of special-course entries.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_list_view)
        RecyclerView mHomeListView;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void initData(HomeItemListData.ListData data) {
            HomeSpecialAdapter mAdapter = new HomeSpecialAdapter(mActivity,false);
            // Taps in the nested list call back into this outer adapter's clickSpecialItem, which
            // forwards them to mListener.
            mAdapter.setListener(HomeIndexAdapter.this);
            mHomeListView.setAdapter(mAdapter);
            mHomeListView.setItemAnimator(new DefaultItemAnimator());
            // A vertical LinearLayoutManager, unlike the two grid rows; the adapter, animator and
            // layout manager are all replaced on each bind.
            mHomeListView.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapter.setData(data.getSrows());
        }
    }
}
