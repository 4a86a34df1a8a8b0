/*
 * Translates between layout resource IDs, view tag strings and binding instances for data binding.
 * A caller holding an inflated root view and its layout ID calls getDataBinder to get the matching
 * ViewDataBinding subclass. That binding is built through the class's static bind method, or
 * through its constructor with a View array for the one layout handled that way. getLayoutId turns
 * a root tag of the form "layout/<name>_0" back into the layout ID, so a caller that only has a
 * tagged view can pass the result straight into getDataBinder. convertBrIdToString maps small
 * integer property IDs to their names through a fixed private table. Each lookup reports unknown
 * input by returning null or 0 instead of throwing, and none of the methods writes any state.
 */
package android.databinding;

import android.view.View;

/**
 * All three lookup paths read only compile-time constants and the static key table, so one
 * instance can serve any number of calls in any order without setup beyond construction.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;
    /**
     * There are no instance fields to initialize, so a freshly constructed mapper is immediately
     * ready for every lookup method.
     */
    public DataBinderMapper() {
    }
    /**
     * Returns the binding for a layout delivered as a single root view. Any layoutId not listed
     * below falls out of the switch and yields null, including 0, which getLayoutId returns for an
     * unrecognized tag, so callers must check the result. The view and bindingComponent go
     * straight to the binding factory; this method does not inspect either argument itself.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels are R.layout constants, so Java dispatches on their integer values; two
        // identical labels would be rejected at compile time, so each layout ID maps to exactly
        // one binding here.
        switch(layoutId) {
            // Most entries follow one pattern: the static bind method of the binding class whose
            // name mirrors the layout name, so activity_destination goes to
            // ActivityDestinationBinding.bind(view, bindingComponent). A layout missing from this
            // switch gets null here even if getLayoutId recognizes its tag.
            case com.solmetix.customer.R.layout.activity_destination:
                return com.solmetix.customer.databinding.ActivityDestinationBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_lcweb:
                return com.solmetix.customer.databinding.ActivityLcwebBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_main_new:
                // This layout is the exception: its binding is constructed directly, with the
                // single view wrapped in a one-element array. That is the same constructor the
                // View[] overload calls, so both overloads return the same binding type for this
                // layout.
                return new com.solmetix.customer.databinding.ActivityMainNewBinding(bindingComponent, new View[]{view});
            case com.solmetix.customer.R.layout.activity_order_add_contact:
                return com.solmetix.customer.databinding.ActivityOrderAddContactBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_overall_search:
                return com.solmetix.customer.databinding.ActivityOverallSearchBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_product_detail:
                return com.solmetix.customer.databinding.ActivityProductDetailBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_product_select:
                return com.solmetix.customer.databinding.ActivityProductSelectBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_search_product:
                return com.solmetix.customer.databinding.ActivitySearchProductBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_specialtopic_detail:
                return com.solmetix.customer.databinding.ActivitySpecialtopicDetailBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.activity_tb_format_select:
                return com.solmetix.customer.databinding.ActivityTbFormatSelectBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.add_common_user:
                return com.solmetix.customer.databinding.AddCommonUserBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.add_hote:
                return com.solmetix.customer.databinding.AddHoteBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.all_order_fragment:
                return com.solmetix.customer.databinding.AllOrderFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.already_pay:
                return com.solmetix.customer.databinding.AlreadyPayBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.collection:
                return com.solmetix.customer.databinding.CollectionBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.comment:
                return com.solmetix.customer.databinding.CommentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.comment_detail:
                return com.solmetix.customer.databinding.CommentDetailBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.common_user:
                return com.solmetix.customer.databinding.CommonUserBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.coupon_conversion:
                return com.solmetix.customer.databinding.CouponConversionBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.customer_phone:
                return com.solmetix.customer.databinding.CustomerPhoneBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.destination_list_head:
                return com.solmetix.customer.databinding.DestinationListHeadBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.destination_list_item:
                return com.solmetix.customer.databinding.DestinationListItemBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.destination_list_top_search:
                return com.solmetix.customer.databinding.DestinationListTopSearchBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.feedback:
                return com.solmetix.customer.databinding.FeedbackBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.forget_user_password:
                return com.solmetix.customer.databinding.ForgetUserPasswordBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.good_evaluate:
                return com.solmetix.customer.databinding.GoodEvaluateBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.guide:
                return com.solmetix.customer.databinding.GuideBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.guide_page:
                return com.solmetix.customer.databinding.GuidePageBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.home_act:
                return com.solmetix.customer.databinding.HomeActBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.home_list_head:
                return com.solmetix.customer.databinding.HomeListHeadBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.hote_details:
                return com.solmetix.customer.databinding.HoteDetailsBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.hote_search:
                return com.solmetix.customer.databinding.HoteSearchBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.me_act:
                return com.solmetix.customer.databinding.MeActBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.message:
                return com.solmetix.customer.databinding.MessageBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.my_comments:
                return com.solmetix.customer.databinding.MyCommentsBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.nopay_order_fragment:
                return com.solmetix.customer.databinding.NopayOrderFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.order:
                return com.solmetix.customer.databinding.OrderBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.order_detail:
                return com.solmetix.customer.databinding.OrderDetailBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.pay_ok_order_fragment:
                return com.solmetix.customer.databinding.PayOkOrderFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.replenish_info_order_fragment:
                return com.solmetix.customer.databinding.ReplenishInfoOrderFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.setting:
                return com.solmetix.customer.databinding.SettingBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.shopping_cart:
                return com.solmetix.customer.databinding.ShoppingCartBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.special_topic_h_content_item:
                return com.solmetix.customer.databinding.SpecialTopicHContentItemBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.special_topic_h_content_item_head:
                return com.solmetix.customer.databinding.SpecialTopicHContentItemHeadBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.special_topic_item:
                return com.solmetix.customer.databinding.SpecialTopicItemBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.special_topic_item_foot:
                return com.solmetix.customer.databinding.SpecialTopicItemFootBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.successful_payment:
                return com.solmetix.customer.databinding.SuccessfulPaymentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_order:
                return com.solmetix.customer.databinding.TaobaoOrderBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_order_all_fragment:
                return com.solmetix.customer.databinding.TaobaoOrderAllFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_order_fragment:
                return com.solmetix.customer.databinding.TaobaoOrderFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_order_nopay_fragment:
                return com.solmetix.customer.databinding.TaobaoOrderNopayFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_order_paysuccess_fragment:
                return com.solmetix.customer.databinding.TaobaoOrderPaysuccessFragmentBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.taobao_verify_phone:
                return com.solmetix.customer.databinding.TaobaoVerifyPhoneBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.tb_order_detail:
                return com.solmetix.customer.databinding.TbOrderDetailBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.topic_detail_item:
                return com.solmetix.customer.databinding.TopicDetailItemBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.topic_detail_item_head:
                return com.solmetix.customer.databinding.TopicDetailItemHeadBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.unsubscribe:
                return com.solmetix.customer.databinding.UnsubscribeBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.update_user_password:
                return com.solmetix.customer.databinding.UpdateUserPasswordBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.user_info:
                return com.solmetix.customer.databinding.UserInfoBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.user_login:
                return com.solmetix.customer.databinding.UserLoginBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.verify_phone:
                return com.solmetix.customer.databinding.VerifyPhoneBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.widget_contact_choose:
                return com.solmetix.customer.databinding.WidgetContactChooseBinding.bind(view, bindingComponent);
            case com.solmetix.customer.R.layout.widget_list_choose:
                return com.solmetix.customer.databinding.WidgetListChooseBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched. Returning null instead of throwing leaves it to the
        // caller to detect and handle an unsupported layout ID.
        return null;
    }
    /**
     * Overload for a layout whose root views arrive as an array rather than as one view. It
     * recognizes only activity_main_new. Any other layoutId returns null, even one the single-view
     * overload supports, so a caller holding one root view for such a layout must use the other
     * overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        switch(layoutId) {
            // The caller's array is handed to the constructor as is, so its length and element
            // order are exactly what the caller supplies; this method neither checks nor copies
            // it.
            case com.solmetix.customer.R.layout.activity_main_new:
                return new com.solmetix.customer.databinding.ActivityMainNewBinding(bindingComponent, views);
        }
        // Same null convention as the single-view overload for every other layout ID.
        return null;
    }
    /**
     * Resolves a view tag to its layout ID. Tags take the form "layout/<layout name>_0". For
     * example, "layout/order_0" is found under the case whose equals check names that string and
     * returns R.layout.order. A null tag, a tag whose hash matches no case label, and a tag whose
     * hash matches but whose text differs all return 0.
     */
    int getLayoutId(String tag) {
        // This check has to come first, because calling tag.hashCode() on a null reference below
        // would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash gives one integer dispatch followed by at most one string
        // comparison, instead of comparing the tag against every known literal in turn.
        final int code = tag.hashCode();
        // Each case label must equal the String.hashCode of the literal tested inside that case.
        // If a tag literal changes without its label changing, that tag lands in the wrong case or
        // none and silently resolves to 0.
        switch(code) {
            // The equals check is required because distinct strings can share a hash code. Without
            // it, an unrelated tag with a colliding hash would be mapped to this layout.
            case -2119288323: {
                if(tag.equals("layout/widget_contact_choose_0")) {
                    return com.solmetix.customer.R.layout.widget_contact_choose;
                }
                // A tag whose hash collides but whose text does not match breaks out to the shared
                // return 0 at the end. Cases never fall through into one another, because each one
                // ends in either a return or a break.
                break;
            }
            case 1987489523: {
                if(tag.equals("layout/my_comments_0")) {
                    return com.solmetix.customer.R.layout.my_comments;
                }
                break;
            }
            case -1070572017: {
                if(tag.equals("layout/nopay_order_fragment_0")) {
                    return com.solmetix.customer.R.layout.nopay_order_fragment;
                }
                break;
            }
            case -952102000: {
                if(tag.equals("layout/special_topic_item_foot_0")) {
                    return com.solmetix.customer.R.layout.special_topic_item_foot;
                }
                break;
            }
            case 263643695: {
                if(tag.equals("layout/destination_list_item_0")) {
                    return com.solmetix.customer.R.layout.destination_list_item;
                }
                break;
            }
            case -1359270802: {
                if(tag.equals("layout/user_info_0")) {
                    return com.solmetix.customer.R.layout.user_info;
                }
                break;
            }
            case -605775844: {
                if(tag.equals("layout/special_topic_h_content_item_0")) {
                    return com.solmetix.customer.R.layout.special_topic_h_content_item;
                }
                break;
            }
            case -1309659855: {
                if(tag.equals("layout/hote_details_0")) {
                    return com.solmetix.customer.R.layout.hote_details;
                }
                break;
            }
            case 418551208: {
                if(tag.equals("layout/taobao_order_paysuccess_fragment_0")) {
                    return com.solmetix.customer.R.layout.taobao_order_paysuccess_fragment;
                }
                break;
            }
            case -220461593: {
                if(tag.equals("layout/good_evaluate_0")) {
                    return com.solmetix.customer.R.layout.good_evaluate;
                }
                break;
            }
            case 908676767: {
                if(tag.equals("layout/special_topic_item_0")) {
                    return com.solmetix.customer.R.layout.special_topic_item;
                }
                break;
            }
            case 602622156: {
                if(tag.equals("layout/add_hote_0")) {
                    return com.solmetix.customer.R.layout.add_hote;
                }
                break;
            }
            case 60247791: {
                if(tag.equals("layout/activity_tb_format_select_0")) {
                    return com.solmetix.customer.R.layout.activity_tb_format_select;
                }
                break;
            }
            case 192448675: {
                if(tag.equals("layout/shopping_cart_0")) {
                    return com.solmetix.customer.R.layout.shopping_cart;
                }
                break;
            }
            case -1837950628: {
                if(tag.equals("layout/setting_0")) {
                    return com.solmetix.customer.R.layout.setting;
                }
                break;
            }
            case 242990984: {
                if(tag.equals("layout/activity_product_select_0")) {
                    return com.solmetix.customer.R.layout.activity_product_select;
                }
                break;
            }
            case -487243269: {
                if(tag.equals("layout/feedback_0")) {
                    return com.solmetix.customer.R.layout.feedback;
                }
                break;
            }
            case -510525349: {
                if(tag.equals("layout/coupon_conversion_0")) {
                    return com.solmetix.customer.R.layout.coupon_conversion;
                }
                break;
            }
            case -338342269: {
                if(tag.equals("layout/customer_phone_0")) {
                    return com.solmetix.customer.R.layout.customer_phone;
                }
                break;
            }
            // Matching is on the whole string, so a short name is no prefix trap. "layout/order_0"
            // matches only itself, while "layout/order_detail_0" has a different hash and is
            // handled by its own case further down.
            case 2051958170: {
                if(tag.equals("layout/order_0")) {
                    return com.solmetix.customer.R.layout.order;
                }
                break;
            }
            case -2010334779: {
                if(tag.equals("layout/replenish_info_order_fragment_0")) {
                    return com.solmetix.customer.R.layout.replenish_info_order_fragment;
                }
                break;
            }
            case -662641208: {
                if(tag.equals("layout/guide_0")) {
                    return com.solmetix.customer.R.layout.guide;
                }
                break;
            }
            case 1922797294: {
                if(tag.equals("layout/destination_list_top_search_0")) {
                    return com.solmetix.customer.R.layout.destination_list_top_search;
                }
                break;
            }
            case -1719005828: {
                if(tag.equals("layout/taobao_order_all_fragment_0")) {
                    return com.solmetix.customer.R.layout.taobao_order_all_fragment;
                }
                break;
            }
            case -1662184556: {
                if(tag.equals("layout/activity_search_product_0")) {
                    return com.solmetix.customer.R.layout.activity_search_product;
                }
                break;
            }
            case -1163423850: {
                if(tag.equals("layout/activity_overall_search_0")) {
                    return com.solmetix.customer.R.layout.activity_overall_search;
                }
                break;
            }
            case -2016292467: {
                if(tag.equals("layout/already_pay_0")) {
                    return com.solmetix.customer.R.layout.already_pay;
                }
                break;
            }
            case -1022708332: {
                if(tag.equals("layout/collection_0")) {
                    return com.solmetix.customer.R.layout.collection;
                }
                break;
            }
            case -468081603: {
                if(tag.equals("layout/topic_detail_item_0")) {
                    return com.solmetix.customer.R.layout.topic_detail_item;
                }
                break;
            }
            case 494403547: {
                if(tag.equals("layout/hote_search_0")) {
                    return com.solmetix.customer.R.layout.hote_search;
                }
                break;
            }
            case 768079904: {
                if(tag.equals("layout/activity_specialtopic_detail_0")) {
                    return com.solmetix.customer.R.layout.activity_specialtopic_detail;
                }
                break;
            }
            case -561892949: {
                if(tag.equals("layout/comment_0")) {
                    return com.solmetix.customer.R.layout.comment;
                }
                break;
            }
            case 917273492: {
                if(tag.equals("layout/activity_destination_0")) {
                    return com.solmetix.customer.R.layout.activity_destination;
                }
                break;
            }
            case -790436455: {
                if(tag.equals("layout/pay_ok_order_fragment_0")) {
                    return com.solmetix.customer.R.layout.pay_ok_order_fragment;
                }
                break;
            }
            case -790788309: {
                if(tag.equals("layout/user_login_0")) {
                    return com.solmetix.customer.R.layout.user_login;
                }
                break;
            }
            case -1607935650: {
                if(tag.equals("layout/verify_phone_0")) {
                    return com.solmetix.customer.R.layout.verify_phone;
                }
                break;
            }
            case 1148919539: {
                if(tag.equals("layout/taobao_order_0")) {
                    return com.solmetix.customer.R.layout.taobao_order;
                }
                break;
            }
            case -941342667: {
                if(tag.equals("layout/all_order_fragment_0")) {
                    return com.solmetix.customer.R.layout.all_order_fragment;
                }
                break;
            }
            case 752037555: {
                if(tag.equals("layout/forget_user_password_0")) {
                    return com.solmetix.customer.R.layout.forget_user_password;
                }
                break;
            }
            case 96149917: {
                if(tag.equals("layout/activity_product_detail_0")) {
                    return com.solmetix.customer.R.layout.activity_product_detail;
                }
                break;
            }
            case 84259944: {
                if(tag.equals("layout/home_act_0")) {
                    return com.solmetix.customer.R.layout.home_act;
                }
                break;
            }
            case 1816826343: {
                if(tag.equals("layout/comment_detail_0")) {
                    return com.solmetix.customer.R.layout.comment_detail;
                }
                break;
            }
            case 93021854: {
                if(tag.equals("layout/taobao_order_fragment_0")) {
                    return com.solmetix.customer.R.layout.taobao_order_fragment;
                }
                break;
            }
            case -506889901: {
                if(tag.equals("layout/message_0")) {
                    return com.solmetix.customer.R.layout.message;
                }
                break;
            }
            case 1195629473: {
                if(tag.equals("layout/me_act_0")) {
                    return com.solmetix.customer.R.layout.me_act;
                }
                break;
            }
            case -490006889: {
                if(tag.equals("layout/successful_payment_0")) {
                    return com.solmetix.customer.R.layout.successful_payment;
                }
                break;
            }
            case 1806744996: {
                if(tag.equals("layout/topic_detail_item_head_0")) {
                    return com.solmetix.customer.R.layout.topic_detail_item_head;
                }
                break;
            }
            case -827583521: {
                if(tag.equals("layout/tb_order_detail_0")) {
                    return com.solmetix.customer.R.layout.tb_order_detail;
                }
                break;
            }
            case -1918240051: {
                if(tag.equals("layout/add_common_user_0")) {
                    return com.solmetix.customer.R.layout.add_common_user;
                }
                break;
            }
            case 590518757: {
                if(tag.equals("layout/taobao_verify_phone_0")) {
                    return com.solmetix.customer.R.layout.taobao_verify_phone;
                }
                break;
            }
            // activity_main_new resolves here like any other tag. Both getDataBinder overloads
            // accept the ID returned for it, and the caller picks one by whether it holds one root
            // view or an array.
            case 390699030: {
                if(tag.equals("layout/activity_main_new_0")) {
                    return com.solmetix.customer.R.layout.activity_main_new;
                }
                break;
            }
            case -1738251753: {
                if(tag.equals("layout/activity_order_add_contact_0")) {
                    return com.solmetix.customer.R.layout.activity_order_add_contact;
                }
                break;
            }
            case 221033916: {
                if(tag.equals("layout/destination_list_head_0")) {
                    return com.solmetix.customer.R.layout.destination_list_head;
                }
                break;
            }
            case 647971691: {
                if(tag.equals("layout/common_user_0")) {
                    return com.solmetix.customer.R.layout.common_user;
                }
                break;
            }
            case 170386200: {
                if(tag.equals("layout/order_detail_0")) {
                    return com.solmetix.customer.R.layout.order_detail;
                }
                break;
            }
            case 1369699357: {
                if(tag.equals("layout/unsubscribe_0")) {
                    return com.solmetix.customer.R.layout.unsubscribe;
                }
                break;
            }
            case -397517531: {
                if(tag.equals("layout/special_topic_h_content_item_head_0")) {
                    return com.solmetix.customer.R.layout.special_topic_h_content_item_head;
                }
                break;
            }
            case 1253121335: {
                if(tag.equals("layout/home_list_head_0")) {
                    return com.solmetix.customer.R.layout.home_list_head;
                }
                break;
            }
            case 1761758607: {
                if(tag.equals("layout/update_user_password_0")) {
                    return com.solmetix.customer.R.layout.update_user_password;
                }
                break;
            }
            case 88924136: {
                if(tag.equals("layout/guide_page_0")) {
                    return com.solmetix.customer.R.layout.guide_page;
                }
                break;
            }
            case 1744971155: {
                if(tag.equals("layout/widget_list_choose_0")) {
                    return com.solmetix.customer.R.layout.widget_list_choose;
                }
                break;
            }
            case -566136317: {
                if(tag.equals("layout/activity_lcweb_0")) {
                    return com.solmetix.customer.R.layout.activity_lcweb;
                }
                break;
            }
            // Last case. A tag with an unlisted name, or a listed name with a different suffix
            // such as "layout/order_1", matches no case or fails its equals check, and reaches the
            // return 0 below.
            case 2013810902: {
                if(tag.equals("layout/taobao_order_nopay_fragment_0")) {
                    return com.solmetix.customer.R.layout.taobao_order_nopay_fragment;
                }
                break;
            }
        }
        // 0 is the not-found value. Android treats resource ID 0 as no resource, so it cannot be
        // mistaken for any R.layout constant returned above.
        return 0;
    }
    /**
     * Maps a property ID to its name by indexing the key table. For example, id 2 gives
     * "destination" and id 0 gives "_all". With the five keys shown, valid IDs run from 0 to 4; 5,
     * any larger value and any negative value return null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so an out-of-range ID yields null rather than
        // an ArrayIndexOutOfBoundsException. The upper bound is read from the array's length, so
        // it follows the table if entries are added.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the shared table entry itself. Strings are immutable, so a caller cannot change
        // the table through the returned value.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holds the key table in a static nested class, which the JVM initializes only when
     * convertBrIdToString first reads sKeys, so the array is not built for a mapper that never
     * converts an ID. Each key's position is its numeric ID. Inserting or reordering entries
     * shifts the names of every later ID.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"catProduct"
            ,"destination"
            ,"productInfo"
            ,"specialTopic"};
    }
}
