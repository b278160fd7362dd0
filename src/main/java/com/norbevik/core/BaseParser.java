/*
 * Evaluates text-extraction rules against a Doc, producing either a list of node Docs or one
 * concatenated string. analyzeValue and analyzeList first cut a rule with split into literal
 * pieces and #{...}# segments, then pass each piece to analyzeData. analyzeData applies
 * '#'-separated steps in order, each step taking the previous step's Doc. Steps dispatch by prefix
 * to xpath selection, attribute or text extraction, regex or plain replacement, JavaScript, or
 * lookup in the per-instance dataObject map, which also supplies script variables. All instances
 * share one lazily created script engine.
 */
package com.norbevik.core;

import com.minolor.main.utils.Levenshtein;
import com.minolor.main.utils.StringUtils;
import com.script.ScriptException;
import com.script.SimpleBindings;
import com.script.javascript.RhinoScriptEngine;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.internal.StringUtil;
import org.seimicrawler.xpath.JXNode;

public abstract class BaseParser implements Parser {
	private static Levenshtein lt = new Levenshtein();
	/**
	 * Locale.ROOT keeps '.' as the decimal separator, so Double.parseDouble can read back what
	 * format produces.
	 */
	private static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private static JsExtensions jsExt;
	private static RhinoScriptEngine scriptEngine;
	/**
	 * Named values: each entry becomes a script variable, is read by "expr." steps, and the "url"
	 * entry is the base for absUrl().
	 */
	private Map<String,Object> dataObject=new HashMap<>();



	private Doc analyzeAttr(Doc source, String attr) {
		List<JXNode> jxNodes = source.getJxNodes();
		StringBuilder sb = new StringBuilder();
		// Attribute values from all nodes are joined with no separator.
		jxNodes.forEach(jxNode -> jxNode.sel("./@" + attr).forEach(node -> sb.append(node.toString())));
		Doc doc = new Doc(sb.toString());
		return doc;
	}

	/**
	 * 获取数据
	 * 
	 * @param source
	 * @param rule
	 * @return
	 */
	private Doc analyzeData(Doc source, String rule) {
		Doc doc=source;
		// Prefix checks run in this order, so any step beginning with "text" is a text step, and a
		// step matching no prefix is treated as xpath.
		for (String str : rule.split("#")) {
			if (str.startsWith("str=")) {
				doc = analyzeString(doc, str.replaceFirst("str=", ""));
			}else if(str.startsWith("expr.")) {
				doc = analyzeObject(doc, str.replaceFirst("expr.", ""));
			} else if (str.startsWith("attr=")) {
				doc = analyzeAttr(doc, str.replaceFirst("attr=", ""));
			} else if (str.startsWith("text")) {
				doc = analyzeText(doc);
			} else if (str.startsWith("regex=")) {
				doc = analyzeRegex(doc, str.replaceFirst("regex=", ""));
			} else  if(str.startsWith("replace=")) {
				doc = analyzeReplace(doc, str.replaceFirst("replace=", ""));
			} else if(str.startsWith("js=")) {
				doc = analyzeJs(doc, str.replaceFirst("js=", ""));
			} else {
				doc = analyzeXpath(doc, str);
			}
		}
		return doc;
	}

	/**
	 * 使用正则处理文档
	 * 
	 * @param doc
	 * @param str
	 * @return
	 */
	private Doc analyzeRegex(Doc doc, String str) {
		// "@@" separates pairs and "-TO-" separates pattern from replacement; a missing
		// replacement deletes matches. Example: "a+-TO-b@@c" on "aaxc" gives "bxc", then "bx".
		String[] patterns = str.split("@@");
		String value = doc.getContent();
		for (String pattern : patterns) {
			String[] strs = pattern.split("-TO-");
			int len = strs.length;
			value = value.replaceAll(strs[0], len > 1 ? strs[1] : "");
		}
		return new Doc(value);
	}

	/**
	 * 文本替换处理
	 * 
	 * @param doc
	 * @param str
	 * @return
	 */
	private Doc analyzeReplace(Doc doc, String str) {
		String[] patterns = str.split("@@");
		String value = doc.getContent();
		for (String pattern : patterns) {
			String[] strs = pattern.split("-TO-");
			int len = strs.length;
			// Same pair format as analyzeRegex, but matched literally rather than as a regex.
			value = value.replace(strs[0], len > 1 ? strs[1] : "");
		}
		return new Doc(value);
	}

	/**
	 * 获取文档元素的文本部分
	 * 
	 * @param source
	 * @return
	 */
	private Doc analyzeText(Doc source) {
		List<JXNode> jxNodes = source.getJxNodes();
		StringBuilder sb = new StringBuilder();
		for (JXNode jxNode : jxNodes) {
			// Text of each node is appended with no separator.
			jxNode.sel("./text()").forEach(node -> sb.append(node.toString()));
		}
		Doc doc = new Doc(sb.toString());
		return doc;
	}

	/**
	 * 使用xpath的方式来解析文档
	 * 
	 * @param source
	 * @param rule
	 * @return
	 */
	private Doc analyzeXpath(Doc source, String rule) {
		List<JXNode> jxNodes = source.getJxNodes();
		List<JXNode> childNodes = new LinkedList<>();
		for (JXNode jxNode : jxNodes) {
			// The rule is applied relative to each node, and the results are merged in node order.
			childNodes.addAll(jxNode.sel(rule));
		}
		return new Doc(childNodes);
	}

	/**
	 * 执行javascript脚本
	 * 
	 * @param source
	 * @param str
	 * @return
	 */
	private String evalJS(String source, String str) {
		SimpleBindings bindings = new SimpleBindings();
		// Each call creates a new JsExtensions and stores it in the static jsExt.
		bindings.put("java", getJsExt());
		bindings.put("preResult", source);
		if(dataObject!=null) {
			// These are added after "java" and "preResult", so an entry with either key replaces
			// that binding.
			dataObject.forEach((d,m)->bindings.put(d, m));
		}
		Object result=null;
		try {
			result = getScriptEngine().eval(str, bindings);
		} catch (ScriptException e) {
			// Script errors are printed and give an empty result instead of propagating.
			e.printStackTrace();
		}
		if (result == null) {
			return "";
		}
		return result.toString();
	}

	private static JsExtensions getJsExt() {
		return jsExt = new JsExtensions();
	}

	/**
	 * Synchronized so concurrent first calls create only one engine.
	 */
	private static synchronized RhinoScriptEngine getScriptEngine() {
		if (scriptEngine == null) {
			scriptEngine = new RhinoScriptEngine();
		}
		return scriptEngine;
	}




	/**
	 * Similarity is rounded to two decimals, then to a percentage. A case-insensitive exact match
	 * forces 100; a case-sensitive prefix match adds 10, so scores can exceed 100. Example: ratio
	 * 0.876 becomes 0.88, then 88, or 98 with the prefix.
	 */
	public static int matchScore(String content, String name) {
		float s = lt.getSimilarityRatio(name, content);
		double p = Double.parseDouble(df.format(s));
		int i = Long.valueOf(Math.round((p * 100))).intValue();
		if (content.equalsIgnoreCase(name)) {
			i = 100;
		} else if (content.startsWith(name)) {
			i = i + 10;
		}
		return i;
	}
	
	
	/**
	 * Example: "a#{//b}#c" gives ["str=a", "//b", "str=c"]. "#{" at index 1 and "}#" at 6 mark the
	 * rule; the rest is read from index 8.
	 */
	private List<String> split(String str) {
		List<String> list = new ArrayList<>();
		int leftBoard = "#{".length();
		int rightBoard = "}#".length();
		int len = str.length();
		int start = 0;
		do {
			int s = str.indexOf("#{", start);
			if (s < 0) {
				String ss = str.substring(start);
				if (ss.length() > 0) {
					// start is 0 only when no "#{" exists, so a plain string is treated as a rule
					// rather than a literal.
					if (start == 0) {
						list.add(ss);
					} else {
						list.add("str=" + ss);
					}
				}
				break;
			}
			s += leftBoard;
			int e = str.indexOf("}#", s);
			if (e >= 0) {
				String connect = str.substring(start, s - leftBoard);
				if (connect.length() > 0) {
					list.add("str=" + connect);
				}
				String rule = str.substring(s, e);
				if (rule.length() > 0) {
					list.add(rule);
				}
				start = e + rightBoard;
			} else {
				// An unclosed "#{" leaves the remainder, marker included, as literal text.
				String ss = str.substring(start);
				if (ss.length() > 0) {
					list.add("str=" + ss);
				}
				break;
			}
		} while (start < len);
		return list;
	}
	
	public void addDataObject(String name, Object data) {
		dataObject.put(name, data);
	}
	

	public Doc analyzeJs(Doc doc, String str) {
		String result = evalJS(doc.getContent(), str);
		return new Doc(result);
	}

	public List<Doc> analyzeList(Doc source, String str) {
		List<Doc> list=new LinkedList<>();
		if(StringUtils.isEmpty(str)) {
			return list;
		}
		List<String> strs = split(str);
		for (String s : strs) {
			Doc childDoc = analyzeData(source, s);
			// Each node from a segment becomes its own Doc.
			List<JXNode> ls = childDoc.getJxNodes();
			ls.forEach(j -> {
				Doc d = new Doc(j);
				list.add(d);
			});
		}
		return list;
	}

	public Doc analyzeObject(Doc doc,String str) {
		String value="";
		if(dataObject!=null) {
			Object obj=dataObject.get(str);
			if(obj!=null) {
				value=String.valueOf(obj);
			}
			// Resolves the current content against the stored "url"; with empty content, value
			// stays the plain lookup result.
			if("absUrl()".equals(str)) {//处理url为相对路径的情况
				if(StringUtils.isNotEmpty(doc.getContent())) {
					value=StringUtil.resolve(String.valueOf(dataObject.get("url")), doc.getContent());
				}
			}
		}
		return new Doc(value);
	}
	
	public Doc analyzeString(Doc doc,String str) {
		return new Doc(str);
	}
	
	public String analyzeValue(Doc doc,String str) {
		if(StringUtils.isEmpty(str)) {
			return "";
		}
		List<String> list = split(str);
		StringBuilder builder=new StringBuilder();
		for(String s:list) {
			Doc childDoc = analyzeData(doc, s);
			// Results are concatenated in segment order, so literal and extracted text interleave
			// as written.
			builder.append(childDoc.getContent());
		}
		return builder.toString();
	}

	public String analyzeXpathValue(String content, String xpath) {
		Doc doc = new Doc(content);
		return analyzeXpath(doc, xpath).getContent();
	}
}
