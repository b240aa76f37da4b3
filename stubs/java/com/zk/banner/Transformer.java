/*
 * Stand-in for the banner library com.zk.banner (not served by Maven Central): the page change
 * animation of a Banner. Default is the pager's plain slide.
 */
package com.zk.banner;

public enum Transformer {
    Default
}
