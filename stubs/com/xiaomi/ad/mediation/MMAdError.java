// Stand-in for the load or show error of Xiaomi's ad mediation SDK; the stand-in ads make none.
package com.xiaomi.ad.mediation;

public class MMAdError {
}
