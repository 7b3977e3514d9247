/*
 * Builds ordered lists of card action buttons (ActionBean) from a card's type and its starred,
 * archived and parse state. Every list is assembled from one fixed set of static ActionBean
 * objects. Each type-specific builder first calls resetSetting to restore their defaults, then
 * changes enable, select, name and icon values for the current card before adding the same objects
 * to a new ArrayList. Because the beans are shared, a list returned earlier changes whenever any
 * builder runs again. getLastActionList narrows a type's full list to a JSON array of stored ids
 * and keeps the stored order.
 */
package pro.caldedex.androidapp.utils;

import com.caldedex.framework.utils.JsonTools;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ActionBean;

/**
 * The int ids are matched against ids stored as JSON in getLastActionList, so renumbering a
 * constant changes how saved lists map to beans. No bean uses 5 or 6.
 */
public class ActionUtils {

    /**
     * 编辑
     */
    public static final int ACTION_EDIT = 0;
    /**
     * 网页访问
     */
    public static final int ACTION_WEB_VISIT = 1;
    /**
     * 复制
     */
    public static final int ACTION_COPY = 2;
    /**
     * 下载
     */
    public static final int ACTION_DOWNLOAD = 3;
    /**
     * 设置解析方式
     */
    public static final int ACTION_SET_PARSE = 4;
    /**
     * 重新解析网页
     */
    public static final int ACTION_REFRESH_PARSE = 7;
    /**
     * 更新网页快照
     */
    public static final int ACTION_RELOAD_QUICKPHOTO = 8;
    /**
     * 字体管理
     */
    public static final int ACTION_FONT = 9;
    /**
     * 标签管理
     */
    public static final int ACTION_TAG = 10;
    /**
     * 移动卡片
     */
    public static final int ACTION_MOVE = 11;
    /**
     * 收藏卡片
     */
    public static final int ACTION_STAR = 12;
    /**
     * 分享
     */
    public static final int ACTION_SHARE = 13;
    /**
     * 存档
     */
    public static final int ACTION_ARCHIVE = 14;
    /**
     * 删除
     */
    public static final int ACTION_DELETE = 15;
    /**
     * 更多
     */
    public static final int ACTION_MORE = -1;

    /**
     * The beans are created once during class initialisation, and their labels are resolved
     * through ResourceUtils at that moment, so ResourceUtils has to be able to return strings
     * before ActionUtils is first used. No type builder adds the more bean (-1). It only enters a
     * list through setDefaultAction or getLastActionList.
     */
    private static ActionBean actionBeanMore = new ActionBean(ACTION_MORE,
            R.mipmap.icon_new_more,
            ResourceUtils.getString(R.string.action_name_more));

    private static ActionBean actionBeanEdit = new ActionBean(ACTION_EDIT,
            R.mipmap.action_new_edit,
            ResourceUtils.getString(R.string.action_name_eidt));

    private static ActionBean actionBeanVisit = new ActionBean(ACTION_WEB_VISIT,
            R.mipmap.icon_new_visit,
            ResourceUtils.getString(R.string.action_name_visit));

    private static ActionBean actionBeanCopy = new ActionBean(ACTION_COPY,
            R.mipmap.icon_new_copy,
            ResourceUtils.getString(R.string.action_name_copy));

    private static ActionBean actionBeanDownload = new ActionBean(ACTION_DOWNLOAD,
            R.mipmap.action_new_download,
            ResourceUtils.getString(R.string.action_name_download));

    private static ActionBean actionBeanSetParse = new ActionBean(ACTION_SET_PARSE,
            R.mipmap.action_new_set_parse,
            ResourceUtils.getString(R.string.action_name_set_parse));

    private static ActionBean actionBeanRefreshParse = new ActionBean(ACTION_REFRESH_PARSE,
            R.mipmap.icon_new_refresh_parse,
            ResourceUtils.getString(R.string.action_name_refresh_parse));

    private static ActionBean actionBeanReloadQuickphoto = new ActionBean(ACTION_RELOAD_QUICKPHOTO,
            R.mipmap.action_new_reload_quickphotl,
            ResourceUtils.getString(R.string.action_name_reload_quickphoto));

    private static ActionBean actionBeanFont = new ActionBean(ACTION_FONT,
            R.mipmap.action_new_font,
            ResourceUtils.getString(R.string.action_name_font));

    private static ActionBean actionBeanTag = new ActionBean(ACTION_TAG,
            R.mipmap.icon_new_tag,
            ResourceUtils.getString(R.string.action_name_tag));

    private static ActionBean actionBeanMove = new ActionBean(ACTION_MOVE,
            R.mipmap.icon_new_move,
            ResourceUtils.getString(R.string.action_name_move));

    /**
     * Star is the only bean whose icon comes from R.drawable rather than R.mipmap. Every builder
     * sets its selected state from isStarred.
     */
    private static ActionBean actionBeanStar = new ActionBean(ACTION_STAR,
            R.drawable.selector_home_more_action_star,
            ResourceUtils.getString(R.string.action_name_star));

    private static ActionBean actionBeanShare = new ActionBean(ACTION_SHARE,
            R.mipmap.action_new_share,
            ResourceUtils.getString(R.string.action_name_share));

    private static ActionBean actionBeanArchive = new ActionBean(ACTION_ARCHIVE,
            R.mipmap.action_new_archive,
            ResourceUtils.getString(R.string.action_name_archive));

    private static ActionBean actionBeanDelete = new ActionBean(ACTION_DELETE,
            R.mipmap.icon_new_delete,
            ResourceUtils.getString(R.string.action_name_delete));


    /**
     * Appends share, font, archive and more without calling resetSetting, so these beans keep
     * whatever state the last builder left. For example, archive still shows the recovery label if
     * the last card built was archived.
     */
    public static void setDefaultAction(List<ActionBean> list) {
        list.add(actionBeanShare);
        list.add(actionBeanFont);
        list.add(actionBeanArchive);
        list.add(actionBeanMore);
    }

    /**
     * Dispatches on the card type. isArticle and isNoParse are read only for type 0, and
     * imgDownload only for type 3. Types 4, 5 and 6 share the file list.
     */
    public static List<ActionBean> getActionList(
            int type,
            boolean isArticle,
            boolean isStarred,
            boolean isArchived,
            boolean isNoParse,
            boolean imgDownload
    ) {
        List<ActionBean> list;
        //按卡片类型选择操作列表
        switch (type) {
            // Type 0 is the only case that chooses between two builders, using isArticle.
            case 0:
                list = isArticle ? getArticleActionList(isNoParse, isStarred, isArchived) : getWebActionList(isNoParse, isStarred, isArchived);
                break;
            case 1:
                list = getCutActionList(isStarred, isArchived);
                break;
            case 2:
                list = getQuickActionList(isStarred, isArchived);
                break;
            case 3:
                list = getImageActionList(imgDownload, isStarred, isArchived);
                break;
            case 4:
            case 5:
            case 6:
                list = getFileActionList(isStarred, isArchived);
                break;
            // Any other type, for example 7 or -1, falls back to the article list with isNoParse
            // forced to false, so set-parse keeps its default label.
            default:
                list = getArticleActionList(false, isStarred, isArchived);
                break;
        }
        return list;
    }

    /**
     * Maps a JSON array of action ids onto beans from the type's full list and keeps the JSON
     * order. For example, "[13,9,-1]" yields share, font and more, in that order.
     */
    public static List<ActionBean> getLastActionList(
            int type,
            boolean isArticle,
            boolean isStarred,
            boolean isArchived,
            boolean isNoParse,
            boolean imgDownload,
            String lastActionList
    ) {
        // Building the full list first resets and reconfigures the shared beans, so the beans
        // picked below carry the current card's enable, select and label state.
        List<ActionBean> actionBeanList = getActionList(type, isArticle, isStarred, isArchived, isNoParse, imgDownload);
        List<ActionBean> list = new ArrayList<>();
        List<Integer> idList = JsonTools.jsonToList(lastActionList, Integer.class);
        // A null or empty id list produces an empty result rather than the defaults from
        // setDefaultAction.
        if (null != idList && idList.size() > 0) {
            for (Integer id : idList) {
                // -1 has to be matched separately because the more bean never appears in
                // actionBeanList.
                if (id == ACTION_MORE) {
                    list.add(actionBeanMore);
                } else {
                    // Every type list holds the same 14 ids, so an id such as 5 or 6 matches
                    // nothing and is dropped silently. A duplicated id in the JSON adds the same
                    // bean twice.
                    for (ActionBean actionBean : actionBeanList) {
                        if (actionBean.getId() == id) {
                            list.add(actionBean);
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }


    /**
     * All five type builders add the same 14 beans in the same order (edit, visit, copy, download,
     * set-parse, refresh-parse, reload, font, tag, move, star, share, archive, delete). They
     * differ only in the flags and labels set before each add, so adapters can rely on position
     * alone.
     */
    public static List<ActionBean> getArticleActionList(boolean isNoParse, boolean isStarred, boolean isArchived) {
        // Must run first. Otherwise flags from a previous card, such as download disabled or move
        // disabled, would carry into this list through the shared beans.
        resetSetting();
        List<ActionBean> list = new ArrayList<>();

        list.add(actionBeanEdit);
        list.add(actionBeanVisit);
        list.add(actionBeanCopy);
        actionBeanDownload.setEnable(false);
        list.add(actionBeanDownload);
        // For articles, isNoParse swaps set-parse to the no-parse label and icon. Otherwise the
        // bean keeps the default set-parse label that resetSetting restored.
        if (isNoParse) {
            actionBeanSetParse.setName(ResourceUtils.getString(R.string.action_name_no_parse));
            actionBeanSetParse.setRes(R.mipmap.icon_new_no_parse);
            list.add(actionBeanSetParse);
        } else {
            list.add(actionBeanSetParse);
        }
        list.add(actionBeanRefreshParse);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        // An archived card disables move, and further down it turns archive into recovery with its
        // own icon and label. The next resetSetting undoes both.
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        // Selection is set in both directions from isStarred, so a previously starred card never
        // leaves star selected.
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }


    /**
     * Same as the article list except that the parse branch is inverted: isNoParse keeps the
     * default set-parse label, while a parsed page gets the update-parse label and icon.
     */
    public static List<ActionBean> getWebActionList(boolean isNoParse, boolean isStarred, boolean isArchived) {
        resetSetting();
        List<ActionBean> list = new ArrayList<>();

        list.add(actionBeanEdit);
        list.add(actionBeanVisit);
        list.add(actionBeanCopy);
        actionBeanDownload.setEnable(false);
        list.add(actionBeanDownload);
        if (isNoParse) {
            list.add(actionBeanSetParse);
        } else {
            actionBeanSetParse.setName(ResourceUtils.getString(R.string.action_name_update_parse));
            actionBeanSetParse.setRes(R.mipmap.icon_new_update_parse);
            list.add(actionBeanSetParse);
        }
        list.add(actionBeanRefreshParse);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }

    /**
     * Type 1 list: like the web list, but set-parse and refresh-parse are always disabled, so no
     * parse flag is taken.
     */
    public static List<ActionBean> getCutActionList(boolean isStarred, boolean isArchived) {
        resetSetting();
        List<ActionBean> list = new ArrayList<>();

        list.add(actionBeanEdit);
        list.add(actionBeanVisit);
        list.add(actionBeanCopy);
        actionBeanDownload.setEnable(false);
        list.add(actionBeanDownload);
        actionBeanSetParse.setEnable(false);
        list.add(actionBeanSetParse);
        actionBeanRefreshParse.setEnable(false);
        list.add(actionBeanRefreshParse);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }

    /**
     * Type 3 list: download stays enabled, as in the file list, while set-parse and refresh-parse
     * are disabled. Visit is disabled only when imgDownload is true.
     */
    public static List<ActionBean> getImageActionList(boolean imgDownload, boolean isStarred, boolean isArchived) {
        resetSetting();
        List<ActionBean> list = new ArrayList<>();

        list.add(actionBeanEdit);
        //开启原图下载时禁用访问选项
        if (imgDownload) {
            actionBeanVisit.setEnable(false);
        }
        list.add(actionBeanVisit);
        list.add(actionBeanCopy);
        list.add(actionBeanDownload);
        actionBeanSetParse.setEnable(false);
        list.add(actionBeanSetParse);
        actionBeanRefreshParse.setEnable(false);
        list.add(actionBeanRefreshParse);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }

    /**
     * Types 4 to 6: visit, copy, set-parse, refresh-parse and reload are disabled, while download
     * stays enabled.
     */
    public static List<ActionBean> getFileActionList(boolean isStarred, boolean isArchived) {
        resetSetting();
        List<ActionBean> list = new ArrayList<>();

        list.add(actionBeanEdit);
        actionBeanVisit.setEnable(false);
        list.add(actionBeanVisit);
        actionBeanCopy.setEnable(false);
        list.add(actionBeanCopy);
        list.add(actionBeanDownload);
        actionBeanSetParse.setEnable(false);
        list.add(actionBeanSetParse);
        actionBeanRefreshParse.setEnable(false);
        list.add(actionBeanRefreshParse);
        actionBeanReloadQuickphoto.setEnable(false);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }

    /**
     * Type 2 list: every bean from visit through reload is disabled. That leaves edit, font, tag,
     * star, share, archive, delete and, unless the card is archived, move enabled.
     */
    public static List<ActionBean> getQuickActionList(boolean isStarred, boolean isArchived) {
        resetSetting();
        List<ActionBean> list = new ArrayList<>();
        list.add(actionBeanEdit);
        actionBeanVisit.setEnable(false);
        list.add(actionBeanVisit);
        actionBeanCopy.setEnable(false);
        list.add(actionBeanCopy);
        actionBeanDownload.setEnable(false);
        list.add(actionBeanDownload);
        actionBeanSetParse.setEnable(false);
        list.add(actionBeanSetParse);
        actionBeanRefreshParse.setEnable(false);
        list.add(actionBeanRefreshParse);
        actionBeanReloadQuickphoto.setEnable(false);
        list.add(actionBeanReloadQuickphoto);
        list.add(actionBeanFont);
        list.add(actionBeanTag);
        if (isArchived) {
            actionBeanMove.setEnable(false);
        }
        list.add(actionBeanMove);
        actionBeanStar.setSelect(isStarred);
        list.add(actionBeanStar);
        list.add(actionBeanShare);
        if (isArchived) {
            actionBeanArchive.setRes(R.mipmap.action_new_recovery);
            actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_recovery));
        }
        list.add(actionBeanArchive);
        list.add(actionBeanDelete);
        return list;
    }

    /**
     * Calls reset on every shared bean except the more bean, which no builder changes. It also
     * restores the default name and icon of set-parse and archive, the only two beans whose labels
     * the builders rewrite.
     */
    private static void resetSetting() {
        actionBeanEdit.reset();
        actionBeanVisit.reset();
        actionBeanCopy.reset();
        actionBeanDownload.reset();
        actionBeanSetParse.reset();
        // Set after reset so the default set-parse label and icon are in place no matter what
        // reset itself does to them.
        actionBeanSetParse.setName(ResourceUtils.getString(R.string.action_name_set_parse));
        actionBeanSetParse.setRes(R.mipmap.action_new_set_parse);
        actionBeanRefreshParse.reset();
        actionBeanReloadQuickphoto.reset();
        actionBeanFont.reset();
        actionBeanTag.reset();
        actionBeanMove.reset();
        actionBeanStar.reset();
        actionBeanShare.reset();
        actionBeanArchive.reset();
        // Restores the archive label and icon that archived cards replace with recovery. Without
        // this, a non-archived card built after an archived one would still show recovery.
        actionBeanArchive.setName(ResourceUtils.getString(R.string.action_name_archive));
        actionBeanArchive.setRes(R.mipmap.action_new_archive);
        actionBeanDelete.reset();
    }

}
