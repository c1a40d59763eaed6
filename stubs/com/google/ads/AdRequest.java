// Stand-in for the ad SDK's request, which no registry serves: it carries nothing and sends nothing.
package com.google.ads;

public class AdRequest {
}
