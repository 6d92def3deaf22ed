/*
 * Bmob record for a post, holding its text and an attached file. Only the text has a setter, so
 * new posts are created with text alone.
 */
package cn.telmevik.wonderful.entity;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

public class QiangYu extends BmobObject {

    private String content;
    private BmobFile contentfigureurl;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public BmobFile getContentfigureurl() { return contentfigureurl; }
}
