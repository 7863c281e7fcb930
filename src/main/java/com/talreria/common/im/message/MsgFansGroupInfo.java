/*
 * Fan-group badge data; its string fields other than figureUrl and nickName start empty, so
 * omitted keys read as "" rather than null.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class MsgFansGroupInfo implements Serializable {
    public String figureUrl;
    public String nickName;
    public int status;
    public String fansLevelIcon = "";
    public long fansLevel;
    public String fansLevelBgColor="";
    public String fansGroupName="";
    public String fansRoomId="";
}
