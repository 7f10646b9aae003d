/*
 * Groups one upload's raw bytes, file name and string parameters as public fields.
 */
package com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.common;

import java.util.Map;

public class PostData {
    public byte[] data;
    public String fileName;
    public Map<String,String> params;
}
