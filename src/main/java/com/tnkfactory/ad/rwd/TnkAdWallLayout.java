/*
 * Describes the offer wall's look as public resource ids, colours, column counts and text formats,
 * grouped into nested tab, header, item and detail layout objects. The no-argument constructor
 * fills a complete blue-themed default set that callers can then overwrite field by field. The
 * Parcel constructor and writeToParcel carry the same values as one flat sequence: the top-level
 * ints first, then each nested object reads or writes its own block from the same Parcel. Both
 * sides must therefore keep an identical field order.
 */
package com.tnkfactory.ad.rwd;

import android.graphics.Color;
import android.os.Parcel;

import com.tnkfactory.ad.R;
import com.tnkfactory.ad.TnkLayout;

/**
 * 기본 Layout 리소스
 */
public class TnkAdWallLayout {

    /**
     * Defaults are 1 and 2 columns for portrait and landscape, and 2 and 3 for the tablet pair.
     */
    public int numColumnsPortrait;
    public int numColumnsLandscape;
    public int numColumnsPortraitTablet;
    public int numColumnsLandscapeTablet;

    public int layout;

    public int idTitle;
    public int idList;
    public int idClose;
    public int idHelpdesk;
    public int idListStyle;

    public TnkAdTabLayout tab;
    public TnkAdHeaderLayout header;
    public TnkAdItemLayout itemIcon;
    public TnkAdItemLayout itemFeed;
    public TnkAdDetailLayout detail;

    public int idFilter;
    public int idEmptySign;

    /**
     * Drawable ids for the list-style toggle, one for the icon list style and one for the feed
     * style.
     */
    public int bgListStyleIcon;
    public int bgListStyleFeed;

    public int listDividerHeightIcon;
    public int listDividerHeightFeed;

    /**
     * Parcelled as an int, 1 for true and 0 for false.
     */
    public boolean isHelpDeskPopupStyle;

    /**
     * Builds the default configuration. The nested objects are created before any of their fields
     * are set. itemIcon.campn, itemIcon.tag and detail.actionItem are written right after
     * construction, so the nested constructors must create those sub-objects or this constructor
     * throws NullPointerException.
     */
    public TnkAdWallLayout() {

        numColumnsPortrait = 1;
        numColumnsLandscape = 2;

        numColumnsPortraitTablet = 2;
        numColumnsLandscapeTablet = 3;

        layout = R.layout.com_tnk_offerwall_layout_blue;

        idTitle = R.id.com_tnk_offerwall_layout_title;
        idList = R.id.com_tnk_offerwall_layout_adlist;
        idClose = R.id.com_tnk_offerwall_layout_close;
        idHelpdesk = R.id.com_tnk_offerwall_layout_help;
        idListStyle = R.id.com_tnk_offerwall_layout_style;

        idFilter = R.id.com_tnk_offerwall_layout_filter;
        // 0 is never a valid Android resource id, so by default no empty-list view id is
        // configured.
        idEmptySign = 0;

        // list style background
        bgListStyleIcon = R.drawable.com_tnk_icon_list;
        bgListStyleFeed = R.drawable.com_tnk_icon_feed;

        // list divider
        listDividerHeightIcon = 3;
        // Feed rows use a divider height of 20, against 3 for icon rows.
        listDividerHeightFeed = 20;

        // ---------------------------
        // Tab Item
        // ---------------------------
        tab = new TnkAdTabLayout();

        // ---------------------------
        // Header Layout
        // ---------------------------
        header = new TnkAdHeaderLayout();

        // ---------------------------
        // Item Icon Layout
        // ---------------------------
        itemIcon = new TnkAdItemLayout();

        // ---------------------------
        // Item Feed Layout
        // ---------------------------
        itemFeed = new TnkAdItemLayout();

        // ---------------------------
        // Detail Layout
        // ---------------------------
        detail = new TnkAdDetailLayout();

        isHelpDeskPopupStyle = false;

        // ------------------------------
        // 파랑 Layout
        // ------------------------------

        tab.layout = R.layout.com_tnk_offerwall_layout_tab_blue;
        tab.idTab = R.id.com_tnk_offerwall_layout_tab;
        tab.idTabList = R.id.com_tnk_offerwall_layout_tab_list;

        // header
        header.layout = R.layout.com_tnk_offerwall_layout_header_blue;
        header.idPointAmount = R.id.com_tnk_offerwall_layout_header_point;
        header.idPointUnit = R.id.com_tnk_offerwall_layout_header_unit;

        // The CPS header is a separate layout holding the sort control and one filter id per
        // category: all, food, merchandise, life, health and beauty.
        header.cpsLayout = R.layout.com_tnk_offerwall_layout_header_cps_blue;
        header.idSort = R.id.com_tnk_offerwall_layout_header_cps_sort;
        header.idSortIcon = R.id.com_tnk_offerwall_layout_header_cps_sort_icon;
        header.idAll = R.id.com_tnk_offerwall_layout_header_cps_all;
        header.idFood = R.id.com_tnk_offerwall_layout_header_cps_food;
        header.idMerchandise = R.id.com_tnk_offerwall_layout_header_cps_merchandise;
        header.idLife = R.id.com_tnk_offerwall_layout_header_cps_life;
        header.idHealth = R.id.com_tnk_offerwall_layout_header_cps_health;
        header.idBeauty = R.id.com_tnk_offerwall_layout_header_cps_beauty;
        // Color.parseColor turns "#RRGGBB" into an opaque ARGB int, e.g. "#FFFFFF" gives
        // 0xFFFFFFFF. A malformed string would throw IllegalArgumentException during construction.
        header.tcFilterCheck = Color.parseColor("#FFFFFF");
        header.tcFilterUncheck = Color.parseColor("#232323");

        // Icon Item
        itemIcon.layout = R.layout.com_tnk_offerwall_item_icon_square;
        itemIcon.idIcon = R.id.com_tnk_offerwall_item_icon;
        itemIcon.idTitle = R.id.com_tnk_offerwall_item_title;
        itemIcon.idTag = R.id.com_tnk_offerwall_item_tag;
        itemIcon.idTagUnit = R.id.com_tnk_offerwall_item_tag_unit;
        itemIcon.idCampnType = R.id.com_tnk_offerwall_item_campaign;
        itemIcon.campn.bgCampnCPI = R.drawable.com_tnk_campaign_label_cpi;
        itemIcon.campn.bgCampnCPS = R.drawable.com_tnk_campaign_label_cps;
        itemIcon.campn.tcCampnCPI = Color.parseColor("#28A5FF");
        itemIcon.campn.tcCampnCPS = Color.parseColor("#CC003F");
        itemIcon.tag.bgTagNoraml = R.drawable.com_tnk_tag_label_square_blue;
        itemIcon.tag.bgTagCheck = R.drawable.com_tnk_tag_label_square_grey;
        itemIcon.tag.tcTagNormal = Color.parseColor("#28A5FF");
        itemIcon.tag.tcTagCheck = Color.parseColor("#BDBDBD");
        // Tag texts are format strings with brace placeholder tokens. Normal and checked tags
        // share the same "{point}" format and differ only in background and text colour.
        itemIcon.tag.tagNormalFormat = "{point}";
        itemIcon.tag.tagCheckFormat = "{point}";
        itemIcon.tag.pointUnitFormat = "{unit}받기";

        // Feed Item
        itemFeed.layout = R.layout.com_tnk_offerwall_item_feed_square;
        itemFeed.imgType = TnkLayout.IMAGE_LANDSCAPE;
        itemFeed.idImage = R.id.com_tnk_offerwall_item_image;
        itemFeed.idTitle = R.id.com_tnk_offerwall_item_title;
        itemFeed.idSubtitle = R.id.com_tnk_offerwall_item_sub_title;
        itemFeed.idTag = R.id.com_tnk_offerwall_item_tag;
        itemFeed.idTagUnit = R.id.com_tnk_offerwall_item_tag_unit;
        itemFeed.idCampnType = R.id.com_tnk_offerwall_item_campaign;
        itemFeed.campn.bgCampnCPI = R.drawable.com_tnk_campaign_label_cpi;
        itemFeed.campn.bgCampnCPS = R.drawable.com_tnk_campaign_label_cps;
        itemFeed.campn.tcCampnCPI = Color.parseColor("#28A5FF");
        itemFeed.campn.tcCampnCPS = Color.parseColor("#CC003F");
        itemFeed.tag.bgTagNoraml = R.drawable.com_tnk_tag_label_square_blue;
        itemFeed.tag.bgTagCheck = R.drawable.com_tnk_tag_label_square_grey;
        itemFeed.tag.tcTagNormal = Color.parseColor("#28A5FF");
        itemFeed.tag.tcTagCheck = Color.parseColor("#BDBDBD");
        itemFeed.tag.tagNormalFormat = "{point}";
        itemFeed.tag.tagCheckFormat = "{point}";
        itemFeed.tag.pointUnitFormat = "{unit}받기";

        // Detail
        detail.layout = R.layout.com_tnk_offerwall_detail_blue;
        detail.idHeaderTitle = R.id.com_tnk_offerwall_detail_header_title;
        detail.idCancel = R.id.com_tnk_offerwall_detail_close;
        detail.idContent = R.id.com_tnk_offerwall_detail_content_layout;
        detail.idTitle = R.id.com_tnk_offerwall_detail_title;
        detail.idSubtitle = R.id.com_tnk_offerwall_detail_sub_title;
        detail.idConfirm = R.id.com_tnk_offerwall_detail_confirm;
        detail.idJoinDesc = R.id.com_tnk_offerwall_detail_join_desc;
        detail.idAppDescSeparator = R.id.com_tnk_offerwall_detail_separator_2;
        detail.idAppDesc = R.id.com_tnk_offerwall_detail_app_desc;
        detail.idDescButton = R.id.com_tnk_offerwall_detail_app_desc_button;
        detail.idActionList = R.id.com_tnk_offerwall_detail_action_items;
        // Action rows in the detail screen have their own layout, with view ids for the
        // description, point and unit.
        detail.actionItem.layout = R.layout.com_tnk_offerwall_detail_action_item_blue;
        detail.actionItem.idAction = R.id.com_tnk_offerwall_detail_aciton_item_desc;
        detail.actionItem.idTagPoint = R.id.com_tnk_offerwall_detail_aciton_item_point;
        detail.actionItem.idTagUnit = R.id.com_tnk_offerwall_detail_aciton_item_unit;
        // Two confirm texts are set, a default one and a separate CPS variant, and both contain
        // the {unit} placeholder.
        detail.confirmText = "{unit}받기";
        detail.confirmTextCPS = "구매하고 {unit}받기";
        detail.priceLayout = R.id.com_tnk_offerwall_detail_price_layout;
        detail.idOrgPrice = R.id.com_tnk_offerwall_detail_price_layout_org;
        detail.idPrdPrice = R.id.com_tnk_offerwall_detail_price_layout_prd;
    }

    /**
     * Rebuilds the object from a Parcel in exactly the order writeToParcel wrote it. The boolean
     * is read as int == 1, so any value other than 1 becomes false. The nested objects then
     * consume the Parcel in the order tab, header, itemIcon, itemFeed, detail. Changing the order
     * on either side shifts every later value.
     */
    public TnkAdWallLayout(Parcel in) {
        numColumnsPortrait = in.readInt();
        numColumnsLandscape = in.readInt();
        numColumnsPortraitTablet = in.readInt();
        numColumnsLandscapeTablet = in.readInt();
        layout = in.readInt();
        idTitle = in.readInt();
        idList = in.readInt();
        idClose = in.readInt();
        idHelpdesk = in.readInt();
        idListStyle = in.readInt();
        idFilter = in.readInt();
        idEmptySign = in.readInt();
        bgListStyleIcon = in.readInt();
        bgListStyleFeed = in.readInt();
        listDividerHeightIcon = in.readInt();
        listDividerHeightFeed = in.readInt();
        isHelpDeskPopupStyle = in.readInt() == 1;
        tab = new TnkAdTabLayout(in);
        header = new TnkAdHeaderLayout(in);
        itemIcon = new TnkAdItemLayout(in);
        itemFeed = new TnkAdItemLayout(in);
        detail = new TnkAdDetailLayout(in);
    }

    /**
     * Writes 16 ints and then the boolean as 1 or 0, followed by each nested object with flags 0;
     * the flags argument itself is not used. The nested fields are public and can be replaced, so
     * each must be non-null here or the call throws NullPointerException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(numColumnsPortrait);
        dest.writeInt(numColumnsLandscape);
        dest.writeInt(numColumnsPortraitTablet);
        dest.writeInt(numColumnsLandscapeTablet);
        dest.writeInt(layout);
        dest.writeInt(idTitle);
        dest.writeInt(idList);
        dest.writeInt(idClose);
        dest.writeInt(idHelpdesk);
        dest.writeInt(idListStyle);
        dest.writeInt(idFilter);
        dest.writeInt(idEmptySign);
        dest.writeInt(bgListStyleIcon);
        dest.writeInt(bgListStyleFeed);
        dest.writeInt(listDividerHeightIcon);
        dest.writeInt(listDividerHeightFeed);
        dest.writeInt(isHelpDeskPopupStyle ? 1 : 0);
        tab.writeToParcel(dest, 0);
        header.writeToParcel(dest, 0);
        itemIcon.writeToParcel(dest, 0);
        itemFeed.writeToParcel(dest, 0);
        detail.writeToParcel(dest, 0);
    }
}
