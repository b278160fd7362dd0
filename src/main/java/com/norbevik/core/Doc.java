/*
 * Wraps either a raw HTML string or a list of XPath nodes and converts between the two lazily, the
 * first time the missing form is asked for. The parser's list and value lookups pass Docs around,
 * and each constructor rejects null with a RuntimeException.
 */
package com.norbevik.core;

import java.util.LinkedList;
import java.util.List;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import org.seimicrawler.xpath.JXNode;

public class Doc {
    private String content;
    private List<JXNode> jxNodes;

    public Doc(String content) {
        if(content == null) {
            throw new RuntimeException();
        }
        this.content = content;
    }

    /**
     * Only a Doc built from nodes reaches the loop; it joins the nodes' toString output and caches
     * the result.
     */
    public String getContent() {
        if(content == null) {
            StringBuilder sb = new StringBuilder();
            for (JXNode jxNode : jxNodes) {
                sb.append(jxNode.toString());
            }
            content = sb.toString();
        }
        return content;
    }

    /**
     * Jsoup.parse always wraps the input in an html root, so the children of the parsed document
     * are normally just that html element, and the list usually holds one node.
     */
    public List<JXNode> getJxNodes() {
        if(jxNodes == null) {
            Element element = Jsoup.parse(content);
            List<JXNode> jxNodeList = new LinkedList<>();
            for(Element ele : element.children())
                jxNodeList.add(JXNode.create(ele));
            jxNodes = jxNodeList;
        }
        return jxNodes;
    }

    public Doc(List<JXNode> jxNodes) {
        if(jxNodes == null) {
            throw new RuntimeException();
        }
        this.jxNodes = jxNodes;
    }

    public Doc(JXNode jxNode) {
        if(jxNode == null) {
            throw new RuntimeException();
        }
        this.jxNodes = new LinkedList<>();
        this.jxNodes.add(jxNode);
    }
}
