/*
 * Chooses, once per process, which AppProduct subclass supplies the app's branding and feature
 * settings, and keeps it in the public static field appConfig for other code to read. initProduct
 * must run before anything reads appConfig, because the field stays null until then. Each case
 * builds one product subclass. A value with no matching case falls back to DefaultProduct.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ProductUtil {

    /**
     * Other code reads this field directly rather than through a getter. It is null until
     * initProduct has run once, and because it is public and non-final it can also be reassigned
     * from outside this class.
     */
    public static AppProduct appConfig;

    /**
     * The null check makes repeated calls harmless: later calls keep the first instance, so
     * picking a different product at runtime means setting appConfig back to null before calling
     * again.
     */
    public static void initProduct() {
        if (appConfig == null) {
            // pick the product configuration matching the build's package name
            switch ("com.client.mobilecmssafe") {
                // The switch matches by String equality against the literal, so as written it
                // takes the com.client.mobilecmssafe case and builds MobileCMSsafeProduct; all
                // other cases are skipped.
                case "com.client.rxcamview":
                    appConfig = new RXCamViewProduct();
                    // Every case ends with break; without it, control would fall into the next
                    // case and overwrite appConfig with that product instead.
                    break;
                case "com.client.balandi":
                    appConfig = new BalandiProduct();
                    break;
                case "com.homeguardsafe.client":
                    appConfig = new HomeguardsafeProduct();
                    break;
                case "com.client.satvision":
                    appConfig = new SatvisionProduct();
                    break;
                case "com.dallatia.smeye":
                    appConfig = new SmeyeProduct();
                    break;
                case "com.dallatia.bascom":
                    appConfig = new BascomProduct();
                    break;
                case "com.client.concord":
                    appConfig = new ConcordSecurityProduct();
                    break;
                case "com.client.dayzip":
                    appConfig = new DayzipProduct();
                    break;
                case "com.cd.cdqdlbs":
                    appConfig = new QGLZProduct();
                    break;
                case "com.everfocus.epro":
                    appConfig = new EfvmsProduct();
                    break;
                case "com.client.rcammonitor":
                    appConfig = new RcammonitorProduct();
                    break;
                // Case labels must be distinct constants, so listing a package twice stops
                // compilation rather than picking one of them.
                case "com.client.mobilecmssafe":
                    appConfig = new MobileCMSsafeProduct();
                    break;
                case "com.raydin.client":
                    appConfig = new RaydinViewProduct();
                    break;
                case "com.maxxone.client":
                    appConfig = new MaxxoneProduct();
                    break;
                case "com.hdpromobile.client":
                    appConfig = new HDPROMobileProduct();
                    break;
                case "com.client.lgipsoluteahd":
                    appConfig = new LGIpsoluteAHDProduct();
                    break;
                case "com.nivianconnect.client":
                    appConfig = new NivianConnectProduct();
                    break;
                case "com.dallatia.bolidenew":
                    appConfig = new BolideQuickConnectProduct();
                    break;
                case "com.iuvsplus.client":
                    appConfig = new IuvsplusProduct();
                    break;
                case "com.ggmview.client":
                    appConfig = new GGMViewProduct();
                    break;

                case "com.livezon.client":
                    appConfig = new LivezonViewProduct();
                    break;


                case "com.redlinecloud.client":
                    appConfig = new RedLineCLOUDProduct();
                    break;

                case "com.client.hyicam":
                    appConfig = new HYICAMProduct();
                    break;

                case "com.optivamobileviewer2.client":
                    appConfig = new OptivaMobileViewerProduct();
                    break;

                case "com.client.taiwanboss":
                    appConfig = new TaiwanBossViewProduct();
                    break;
                case "com.cdoublespro.client":
                    appConfig = new CdoublesProduct();
                    break;
                case "com.gtec.serage":
                    appConfig = new SerageProduct();
                    break;
                case "com.challenger.facina":
                    appConfig = new FacinaViewProduct();
                    break;
                case "com.dynosecurity.dynolive":
                    appConfig = new DynoLiveProduct();
                    break;
                case "com.client.infiviewcam":
                    appConfig = new InfiViewCamProduct();
                    break;
                case "com.unitedsecurity.alte":
                    appConfig = new UnitedSecurityProduct();
                    break;
                case "com.dallatia.hiviewhd":
                    appConfig = new HIVIEWHDProduct();
                    break;
                case "com.hdvision.client":
                    appConfig = new HDVisionProduct();
                    break;
                // Any string not listed, including a misspelt one, lands here and quietly gets
                // DefaultProduct settings.
                default:
                    appConfig = new DefaultProduct();
            }
        }

    }

}
