/*
 * Unlike AMap's servers, which cover places across China and answer with current data, this stub
 * answers only from the fixed rows below, in a few districts of Beijing, Shanghai and Hangzhou,
 * and its weather never changes between calls.
 */
package com.amap.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap's place and weather servers (they can't be had here): a few places in Beijing, Shanghai and Hangzhou, and live weather per district. */
public final class AMapData {
    /** id,name,typeCode,address,province,city,cityCode,district,adcode,latitude,longitude */
    private static final String[] PLACE_ROWS = {
        "B000A8UIN8,故宫博物院,110202,景山前街4号,北京市,北京市,010,东城区,110101,39.916345,116.397155",
        "B000A7BD6C,王府井大街,190301,王府井大街,北京市,北京市,010,东城区,110101,39.914500,116.411000",
        "B000A83M61,东长安街,190301,东长安街,北京市,北京市,010,东城区,110101,39.908200,116.410000",
        "B000A7I1OE,北京APM,060101,王府井大街138号,北京市,北京市,010,东城区,110101,39.914100,116.411500",
        "B000A80ZL9,全聚德(前门店),050100,前门大街30号,北京市,北京市,010,东城区,110101,39.899300,116.398200",
        "B000A83C36,北京饭店,100102,东长安街33号,北京市,北京市,010,东城区,110101,39.909000,116.409000",
        "B000A7HUYE,东方广场,120201,东长安街1号,北京市,北京市,010,东城区,110101,39.909400,116.415000",
        "B000A9PQ1R,东花市北里小区,120302,东花市北里,北京市,北京市,010,东城区,110101,39.893400,116.432000",
        "B0FFF3Q2MK,小拇指汽车维修(东单店),010400,东单北大街甲1号,北京市,北京市,010,东城区,110101,39.910800,116.420000",
        "B000A81H2Q,中国石化加油站(东直门站),010101,东直门南大街2号,北京市,北京市,010,东城区,110101,39.940000,116.433000",
        "B000A81C6E,中关村大街,190301,中关村大街,北京市,北京市,010,海淀区,110108,39.983500,116.316000",
        "B0FFG7KX35,欧美汇购物中心,060101,丹棱街甲1号,北京市,北京市,010,海淀区,110108,39.980900,116.309500",
        "B000A8WWX4,鼎好大厦,120201,中关村大街3号,北京市,北京市,010,海淀区,110108,39.983200,116.313900",
        "B000A7O1CU,海龙大厦,120201,中关村大街1号,北京市,北京市,010,海淀区,110108,39.984700,116.314900",
        "B000A81FQW,中国石化加油站(中关村站),010101,中关村南大街36号,北京市,北京市,010,海淀区,110108,39.975000,116.320000",
        "B000A9VZ2C,中国石油加油站(海淀黄庄站),010102,海淀黄庄北路,北京市,北京市,010,海淀区,110108,39.976500,116.317500",
        "B000A7BM4H,蓝旗营小区,120302,成府路蓝旗营,北京市,北京市,010,海淀区,110108,39.993500,116.325000",
        "B000A8V4CE,知春里小区,120302,知春路知春里,北京市,北京市,010,海淀区,110108,39.977800,116.330400",
        "B0FFH1E3T2,途虎养车(中关村店),010400,科学院南路2号,北京市,北京市,010,海淀区,110108,39.979000,116.323000",
        "B000A7HAJ1,北京友谊宾馆,100102,中关村南大街1号,北京市,北京市,010,海淀区,110108,39.969000,116.313500",
        "B0FFF8ZJ4L,如家酒店(中关村店),100105,海淀大街8号,北京市,北京市,010,海淀区,110108,39.981500,116.318000",
        "B0FFG2VQ8N,西贝莜面村(中关村店),050100,中关村大街19号,北京市,北京市,010,海淀区,110108,39.981000,116.310500",
        "B0FFHB6Y0A,星巴克(中关村店),050500,中关村大街27号,北京市,北京市,010,海淀区,110108,39.983000,116.315500",
        "B000A816R6,北京大学,141201,颐和园路5号,北京市,北京市,010,海淀区,110108,39.992900,116.310600",
        "B000A8VSKE,三里屯太古里,060101,三里屯路19号,北京市,北京市,010,朝阳区,110105,39.933600,116.454700",
        "B000A7BGMG,国贸大厦,120201,建国门外大街1号,北京市,北京市,010,朝阳区,110105,39.909100,116.460600",
        "B000A83M7Q,建国门外大街,190301,建国门外大街,北京市,北京市,010,朝阳区,110105,39.908500,116.450000",
        "B000A9D6ZH,团结湖北里小区,120302,团结湖北里,北京市,北京市,010,朝阳区,110105,39.934500,116.466000",
        "B00155L3J4,南京东路,190301,南京东路,上海市,上海市,021,黄浦区,310101,31.238400,121.480400",
        "B00155GCE1,上海市第一百货商店,060101,南京东路830号,上海市,上海市,021,黄浦区,310101,31.236000,121.476500",
        "B00155FR2N,南翔馒头店(豫园店),050100,豫园路85号,上海市,上海市,021,黄浦区,310101,31.227300,121.492600",
        "B00155MB0A,和平饭店,100102,南京东路20号,上海市,上海市,021,黄浦区,310101,31.240300,121.490000",
        "B0FFFAB6J2,锦江之星(人民广场店),100105,西藏中路336号,上海市,上海市,021,黄浦区,310101,31.232000,121.480000",
        "B0FFG0E6V9,外滩中心,120201,河南中路88号,上海市,上海市,021,黄浦区,310101,31.236700,121.486000",
        "B00155KTL1,中国石化加油站(西藏南路站),010101,西藏南路1208号,上海市,上海市,021,黄浦区,310101,31.222000,121.484000",
        "B00155H8AV,蓬莱公寓,120302,蓬莱路252弄,上海市,上海市,021,黄浦区,310101,31.216500,121.495000",
        "B0FFHC3K1P,途虎养车(黄浦店),010400,制造局路130号,上海市,上海市,021,黄浦区,310101,31.214000,121.477000",
        "B00155L9EB,世纪大道,190301,世纪大道,上海市,上海市,021,浦东新区,310115,31.229000,121.522000",
        "B0FFFZM9K8,上海中心大厦,120201,银城中路501号,上海市,上海市,021,浦东新区,310115,31.233500,121.505500",
        "B00155LC8M,金茂大厦,120201,世纪大道88号,上海市,上海市,021,浦东新区,310115,31.235200,121.506500",
        "B00155FWCF,正大广场,060101,陆家嘴西路168号,上海市,上海市,021,浦东新区,310115,31.236700,121.500000",
        "B00155MOBS,浦东香格里拉大酒店,100102,富城路33号,上海市,上海市,021,浦东新区,310115,31.237800,121.500800",
        "B00155N2QF,中国石油加油站(浦东南路站),010102,浦东南路855号,上海市,上海市,021,浦东新区,310115,31.229000,121.519000",
        "B00155HY8S,仁恒滨江园,120302,浦东大道1号,上海市,上海市,021,浦东新区,310115,31.239000,121.514000",
        "B0FFG8TT5C,车享家汽车养护(陆家嘴店),010400,东方路69号,上海市,上海市,021,浦东新区,310115,31.226500,121.527000",
        "B0FFF2Y1DK,小杨生煎(正大广场店),050300,陆家嘴西路168号,上海市,上海市,021,浦东新区,310115,31.236800,121.500200",
        "B0FFGD40MF,东方明珠广播电视塔,110202,世纪大道1号,上海市,上海市,021,浦东新区,310115,31.239700,121.499700",
        "B023B08V5Q,文三路,190301,文三路,浙江省,杭州市,0571,西湖区,330106,30.277800,120.132000",
        "B023B1D9KX,物美超市(文三路店),060400,文三路259号,浙江省,杭州市,0571,西湖区,330106,30.278000,120.140000",
        "B023B0AAJC,楼外楼(孤山路店),050100,孤山路30号,浙江省,杭州市,0571,西湖区,330106,30.255800,120.146700",
        "B023B02R9H,杭州香格里拉饭店,100102,北山路78号,浙江省,杭州市,0571,西湖区,330106,30.260400,120.150000",
        "B0FFF5XK2J,汉庭酒店(文三路店),100105,文三路388号,浙江省,杭州市,0571,西湖区,330106,30.278500,120.135500",
        "B023B0E4W1,华星时代广场,120201,文三路478号,浙江省,杭州市,0571,西湖区,330106,30.278000,120.127500",
        "B023B1H2F0,中国石化加油站(文一路站),010101,文一路115号,浙江省,杭州市,0571,西湖区,330106,30.288000,120.130000",
        "B023B05QGZ,翠苑一区,120302,文三路翠苑一区,浙江省,杭州市,0571,西湖区,330106,30.284000,120.136500",
        "B0FFH4LM3R,途虎养车(西湖店),010400,古墩路83号,浙江省,杭州市,0571,西湖区,330106,30.282000,120.120000",
        "B023B0X6NU,断桥残雪,110202,北山街,浙江省,杭州市,0571,西湖区,330106,30.259400,120.151500",
        "B023B07ZAD,延安路,190301,延安路,浙江省,杭州市,0571,上城区,330102,30.258000,120.165500",
        "B0FFG3AJ5E,湖滨银泰in77,060101,延安路258号,浙江省,杭州市,0571,上城区,330102,30.258600,120.164000",
        "B023B0BWJ7,知味观(湖滨店),050100,仁和路83号,浙江省,杭州市,0571,上城区,330102,30.255000,120.166000",
        "B023B0CPK3,杭州凯悦酒店,100102,湖滨路28号,浙江省,杭州市,0571,上城区,330102,30.257500,120.163500",
        "B023B1E8CM,中国石化加油站(望江路站),010101,望江路277号,浙江省,杭州市,0571,上城区,330102,30.238000,120.180000",
        "B0FFH9QW6T,车享家汽车养护(上城店),010400,秋涛路178号,浙江省,杭州市,0571,上城区,330102,30.245000,120.178000",
        "B0FFF6PZ0V,浙江财富金融中心,120201,钱江路1366号,浙江省,杭州市,0571,上城区,330102,30.249000,120.213000",
        "B023B08KF2,清波街小区,120302,清波街,浙江省,杭州市,0571,上城区,330102,30.245600,120.164500",
    };

    /** adcode,province,city,district,weather,temperature,windDirection,windPower,humidity,reportTime */
    private static final String[] WEATHER_ROWS = {
        "110101,北京市,北京市,东城区,晴,3,西北,≤3,21,2026-12-16 16:00:00",
        "110105,北京市,北京市,朝阳区,晴,2,西北,≤3,23,2026-12-16 16:00:00",
        "110108,北京市,北京市,海淀区,多云,2,北,4,25,2026-12-16 16:00:00",
        "310101,上海市,上海市,黄浦区,阴,9,东北,≤3,68,2026-12-16 16:00:00",
        "310115,上海市,上海市,浦东新区,小雨,8,东北,4,83,2026-12-16 16:00:00",
        "330102,浙江省,杭州市,上城区,多云,11,东,≤3,61,2026-12-16 16:00:00",
        "330106,浙江省,杭州市,西湖区,晴,12,东南,≤3,57,2026-12-16 16:00:00",
    };

    /** Beyond this distance from every place a point counts as outside the data (no address). */
    public static final double COVERAGE_METRES = 50_000;

    public static final class Place {
        public final String id, name, typeCode, address, province, city, cityCode, district, adcode;
        public final double latitude, longitude;

        Place(String[] f) {
            id = f[0]; name = f[1]; typeCode = f[2]; address = f[3]; province = f[4]; city = f[5];
            cityCode = f[6]; district = f[7]; adcode = f[8];
            latitude = Double.parseDouble(f[9]); longitude = Double.parseDouble(f[10]);
        }
    }

    public static final class Weather {
        public final String adcode, province, city, district, weather, temperature, windDirection, windPower,
                humidity, reportTime;

        Weather(String[] f) {
            adcode = f[0]; province = f[1]; city = f[2]; district = f[3]; weather = f[4]; temperature = f[5];
            windDirection = f[6]; windPower = f[7]; humidity = f[8]; reportTime = f[9];
        }
    }

    public static final List<Place> PLACES = new ArrayList<>();
    public static final List<Weather> WEATHER = new ArrayList<>();

    static {
        for (String row : PLACE_ROWS) PLACES.add(new Place(row.split(",", -1)));
        for (String row : WEATHER_ROWS) WEATHER.add(new Weather(row.split(",", -1)));
    }

    private AMapData() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The nearest place, or null when none lies within COVERAGE_METRES. */
    public static Place nearest(double latitude, double longitude) {
        // AMap would still give an address for a point anywhere in China, but here any point more
        // than COVERAGE_METRES from every listed place gets null.
        Place best = null;
        double bestDistance = COVERAGE_METRES;
        for (Place p : PLACES) {
            double d = distance(latitude, longitude, p.latitude, p.longitude);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** True when {@code city} names the place's city as AMap accepts it: name (with or without 市), city code or adcode. */
    public static boolean inCity(Place p, String city) {
        return p.city.equals(city) || p.city.equals(city + "市") || p.cityCode.equals(city) || p.adcode.equals(city)
                || p.district.equals(city);
    }

    /** Live weather for a district name, adcode or city name (a city gives its first district); null if unknown. */
    public static Weather weather(String place) {
        // Only the seven districts in WEATHER_ROWS are known here, so any other district name,
        // adcode or city gives null, where AMap serves live weather for places across China.
        for (Weather w : WEATHER) {
            if (w.district.equals(place) || w.adcode.equals(place)) return w;
        }
        for (Weather w : WEATHER) {
            if (w.city.equals(place) || w.city.equals(place + "市")) return w;
        }
        return null;
    }
}
