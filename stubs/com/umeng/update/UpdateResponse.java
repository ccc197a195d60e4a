// Plain stand-in for the Umeng update SDK's com.umeng.update.UpdateResponse (update details; the stand-in never has any).
package com.umeng.update;

public class UpdateResponse {
}
