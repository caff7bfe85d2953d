/*
 * Holds four fixed sets of Android package names for lookup; the class has no methods or instance
 * state, so callers read the static sets directly. Each set is filled once when the class loads,
 * by copying an Arrays.asList literal into a HashSet. Lookups are therefore exact, case-sensitive
 * string matches with no prefix or wildcard handling. The sets overlap: every entry of
 * RECOMMEND_IM_APP is also in IM_APP_PKGS, and both com.supercell names are in IM_APP_PKGS and
 * RECOMMEND_GAME_APP.
 */
package com.fensavan.messenger.launch.lite.utils;

import java.util.Arrays;
import java.util.HashSet;

public class RecommendUtils {

    /**
     * Broadest of the sets. The grouping comments inside the literal only organise the source; the
     * HashSet keeps no order or category, so a caller cannot tell which group a name came from.
     * Entries such as com.facebook.Mentions keep their capital letter, and a lookup must match
     * that exactly.
     */
    public static final HashSet<String> IM_APP_PKGS = new HashSet<>(Arrays.asList(
            "com.whatsapp",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.tencent.mm",
            "jp.naver.line.android",
            "com.twitter.android",
            "com.instagram.android",
            "com.viber.voip",
            "kik.android",
            "com.snapchat.android",
            "com.bsb.hike",
            "com.tinder",
            "com.immomo.momo",
            "com.tencent.mobileqqi",
            "com.tencent.mobileqq",
            "com.zing.zalo",
            "com.vkontakte.android",
            "ru.ok.android",
            "com.beetalk",
            "com.tumblr",
            "com.pinterest",
            "com.sina.weibo",
            //Social key players
            "com.zhihu.android",
            "com.quora.android",
            "com.p1.mobile.putong",
            "com.weico.international",
            "com.linkedin.android",

            //Social media editing
            "com.facebook.Mentions",

            //Social Multimedia
            "hellomobile.hello",
            "tv.mixch.android",
            "com.unearby.sayhi",

            //Social Payment
            "com.paypal.android.p2pmobile",

            //Social shopping
            "com.ebay.mobile",

            //Social update broadcast
            "com.caseyexample.foursquared",
            "com.yelp.android",

            //Socially PPT
            "com.ted.android",

            //Social Games
            "tv.twitch.android.app",


            //Free Message & Call
            "org.telegram.messenger",
            "com.line.linechat.callfreemessages",
            "com.netflix.mediaclient",
            "sk.shortcut.messenger",
            "com.sec.chaton",
            "com.anoac.litemess",
            "com.textfun.text.free.call",
            "com.skype.android.qik",
            "com.facechat.android",
            "com.facebook.lite",
            "com.link.messages.sms",
            "caller.id.phone.number.block",
            "com.textmeinc.textme",
            "com.palringo.android",
            "com.appredeem.smugchat",
            "hoahong.facebook.messenger",
            "com.futurebits.instamessage.free",
            "com.auratechie.freemessengerfacebookguide",
            "org.rileyexample.android.messenger",
            "net.daum.android.air",
            "cordproject.cord",
            "com.minus.android",
            "com.sgiggle.production",
            "de.shapeservices.impluslite",
            "com.inbox.boro.lite",
            "com.icq.mobile.client",
            "com.rounds.android",
            "com.imo.android.imoim",
            "com.chopchat.mobile",
            "com.outfit7.tomsmessengerfree",
            "com.nimbuzz",
            "com.jordanexample.messenger",
            "com.skype.raider",
            "com.yahoo.mobile.client.android.im",
            "com.kakao.talk",
            "com.tenthbit.juliet",
            "ch.threema.app",
            "com.supercell.clashofclans",
            "com.supercell.clashroyale",
            "com.facebook.mlite",


            "com.xd.helloarm64.helloarm64",
            "com.bbm"

    ));



    /**
     * Four names, each also present in IM_APP_PKGS, so any name that passes this check also passes
     * the broader one.
     */
    public static final HashSet<String> RECOMMEND_IM_APP = new HashSet<>(Arrays.asList(//whatsup ins fb weixin
            "com.whatsapp",
            "com.facebook.katana",
            "com.instagram.android",
            "com.tencent.mm"
    ));

    /**
     * The literal lists six strings, but com.mobile.legends appears twice; the HashSet stores it
     * once, so size() is 5.
     */
    public static final HashSet<String> RECOMMEND_GAME_APP = new HashSet<>(Arrays.asList(
            "com.supercell.clashofclans",
            "com.supercell.clashroyale",
            "com.mobile.legends",
            "com.octro.teenpatti",
            "com.igg.android.lordsmobile",
            "com.mobile.legends"
    ));

    /**
     * Holds a single name. Because matching is exact, com.whatsapp.wallpaper is not treated as
     * com.whatsapp, and neither string is found in the other's set.
     */
    public static final HashSet<String> BLACK_APP_PKG = new HashSet<>(Arrays.asList(
            "com.whatsapp.wallpaper"
    ));
}
