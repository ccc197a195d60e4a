/*
 * A build-time generator, run as a plain Java program, that turns layout XML files into one Java
 * source file. main keeps layouts whose names start with one of the SModel layout prefixes and
 * collects each view id with its element tag through readFile and iteratorElement. It hands each
 * map to SModel to render a section, then wraps all sections in a fixed header and a closing
 * brace. writeFile saves the result under ifire/ plus the package path. readFile and
 * iteratorElement call each other, so ids from include tags and from the titlebar layout land in
 * the same map.
 */
package com.dravotra.compass;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Run from the project root. It reads res/layout/ and writes the view-holder interface SS into
 * ifire/com/dravotra/compass/SS.java.
 */
public class Gen {
	private static final String FILE_S_NAME_PREFIX = "SS";
	private static final String FILE_S_NAME = FILE_S_NAME_PREFIX + ".java";
	private static final String rootPath = "res/layout/";
	public static String PACKAGE_NAME = "com.dravotra.compass";
	/**
	 * Prefix of the titlebar layout that readFile loads, giving the name XML_PRIFIX + "_titlebar".
	 */
	public static String XML_PRIFIX = "i";
	public static String XML_PRIFIX_C = "i";

	public static void main(String[] args) {
		File layoutDirectory = new File(rootPath);
		// list() returns null when res/layout/ does not exist relative to the working directory,
		// so the loop below needs that directory.
		String[] layoutFiels = layoutDirectory.list();
		StringBuffer sb_total = new StringBuffer("");
		StringBuffer sb_header = new StringBuffer("/**\r\n * @author Sam Rowe" + "\r\n * @date " + new Date() + "\r\n */" + "\r\n"
				+ "package " + PACKAGE_NAME + ";" + "\r\n\r\n" + "import android.app.*;" + "\r\n" + "import " + PACKAGE_NAME
				+ ".R;" + "\r\n" + "import android.os.*;" + "\r\n" + "import android.view.*;" + "\r\n"
				+ "import android.widget.*;" + "\r\n" + "import android.webkit.*;" + "\r\n"
				+ "import android.support.v4.app.FragmentActivity;" + "\r\n" + "import android.content.Context;" + "\r\n"
				+ "import android.widget.RelativeLayout.LayoutParams;" + "\r\n" + "public interface " + FILE_S_NAME_PREFIX
				+ " {" + "\r\n");
		StringBuffer sb_body = new StringBuffer("");
		StringBuffer sb_footer = new StringBuffer("}" + "\r\n");
		for (String fileName : layoutFiels) {
			SModel sLayout = new SModel();
			// The first matching prefix wins, so this order decides the type when prefixes
			// overlap; names matching none are skipped.
			if (fileName.startsWith(SModel.SLayoutEnum.ACTIVITY.typeNative)) {
				sLayout.setLayoutType(SModel.SLayoutEnum.ACTIVITY);
			} else if (fileName.startsWith(SModel.SLayoutEnum.ACTIVITYF.typeNative)) {
				sLayout.setLayoutType(SModel.SLayoutEnum.ACTIVITYF);
			} else if (fileName.startsWith(SModel.SLayoutEnum.ACTIVITYS.typeNative)) {
				sLayout.setLayoutType(SModel.SLayoutEnum.ACTIVITYS);
			} else if (fileName.startsWith(SModel.SLayoutEnum.ITEM.typeNative)) {
				sLayout.setLayoutType(SModel.SLayoutEnum.ITEM);
			} else if (fileName.startsWith(SModel.SLayoutEnum.TITLEBAR.typeNative)) {
				sLayout.setLayoutType(SModel.SLayoutEnum.TITLEBAR);
			} else {
				continue;
			}
			System.out.println("=====================File:" + fileName + "==========================");
			// Strips ".xml", so "i_item_tab_year.xml" becomes "i_item_tab_year", which readFile
			// turns back into a path.
			String xmlName = fileterString(fileName); // 过滤后的文件名
			// Keyed by id: if an included layout repeats an id, the element name put last wins.
			HashMap<String, String> activityFields = new HashMap<String, String>();
			readFile(xmlName, activityFields, sLayout);
			sLayout.setXMLName(xmlName);
			sLayout.setJavaFields(activityFields);
			sb_body.append(sLayout.getContentString());
		}
		sb_total.append(sb_header);
		sb_total.append(sb_body);
		sb_total.append(sb_footer);
		System.out.println(sb_total);
		writeFile(sb_total, PACKAGE_NAME, FILE_S_NAME);

	}

	private static void writeFile(StringBuffer content, String packageName, String fileName) {
		// A null package only prints an error; nothing is written.
		if (packageName == null) {
			System.err.println("packageName is Null");
		} else {
			StringBuffer filePath = new StringBuffer("");
			String s = packageName.replace(".", "/");
			filePath.append("ifire/");
			filePath.append(s);
			// Parent directories are created first so the FileOutputStream below can open the
			// file.
			new File(filePath.toString()).mkdirs();
			filePath.append("/" + fileName);
			File tempFile = new File(filePath.toString());
			if (tempFile.exists()) {
				tempFile.delete();
			}
			try {
			    File file = new File(filePath.toString());
			    if(!file.exists()) file.createNewFile();
			    
			    OutputStream outStream = new BufferedOutputStream(new FileOutputStream(file));
			    // getBytes() with no argument encodes with the platform default charset.
			    outStream.write(content.toString().getBytes());
			    outStream.close();
			    System.out.println("write files finished its ok");
			} catch (IOException e1) {
			    e1.printStackTrace();
			}
		}
	}

	/**
	 * 读取资源布局文件
	 * 
	 * @param fileName
	 *            传进去的文件名，不带后缀，是真实存在的文件。
	 */
	public static void readFile(String fileName, HashMap<String, String> activityFields, SModel sLayout) {
		SAXReader reader = new SAXReader();
		Document doc = null;
		Element root = null;
		try {
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Resolves the name against res/layout/ and appends ".xml"; any parse failure is
			// printed by the catch below and this layout adds nothing more.
			doc = reader.read(new File(rootPath + fileName + ".xml"));
			root = doc.getRootElement();
			String rootName = root.getName();
			List<Attribute> rootAttributes = root.attributes(); // 获取根布局节点下所有的attribute属性信息
			for (Attribute attribute : rootAttributes) {
				String spacePrefix = attribute.getNamespacePrefix(); // 获取命名空间前缀
				String name = attribute.getName(); // 获取命名属性
				String idOriginal = attribute.getValue(); // 获取未经过滤属性值
				String idNew = fileterString(idOriginal); // 获取过滤后属性值
				// Ids containing "@id" or "android:" refer to existing ids and are skipped. Only
				// new ids are recorded, for example "@+id/title" on a TextView root becomes
				// put("title", "TextView").
				if ("android:id".equals(((spacePrefix + ":" + name).toLowerCase()))) {
					if (! ( idOriginal.contains("@id") || idOriginal.contains("android:") ) ) {
						try {
							activityFields.put(idNew, rootName);
						} catch (Exception e) {
							System.err.println("putError:" + "id=" + idOriginal + ",className=" + rootName);
							e.printStackTrace();
						}
					}
				}
				// Matches when prefix, name and value form a suffix of the literal, as an
				// attribute stream:theme="titlebar" does. The titlebar layout is then read into
				// the same map.
				if ("stream:theme=titlebar".endsWith((spacePrefix + ":" + name + "=" + idOriginal))) {
					sLayout.setThemeTitleBarUsed(true);
					readFile(XML_PRIFIX+"_titlebar", activityFields, sLayout);
				}
			}
			// After the root's own attributes, all descendants are walked depth-first.
			iteratorElement(root, activityFields, sLayout);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分层级进行迭代每个节点
	 */
	public static void iteratorElement(Element root, HashMap<String, String> activityFields, SModel sLayout) {
		Iterator<Element> iterator = root.elementIterator(); // 迭代所有节点
		Element element = null;
		while (iterator.hasNext()) {
			element = iterator.next();
			String elementName = element.getName();
			if ("include".equals(elementName)) { 
				// Layout references look like "@layout/i_titlebar" and are reduced to "i_titlebar"
				// before being read.
				String layoutName = element.attribute("layout").getValue(); // 这里取得是真实地址
				layoutName = fileterString(layoutName); // 这里处理成文件名
				readFile(layoutName, activityFields, sLayout);
			}
			// Include elements also pass through this attribute scan and the recursive call, like
			// any other element.
			List<Attribute> listAttributes = element.attributes();
			for (Attribute attribute : listAttributes) { // 遍历属性，取第一个有效的android:id
				String spacePrefix = attribute.getNamespacePrefix();
				String name = attribute.getName();
				String idOriginal = attribute.getValue();
				String idNew = fileterString(idOriginal);
				String currentYmlName = spacePrefix + ":" + name;
				if ("android:id".equals((currentYmlName).toLowerCase()) && !(idOriginal.contains("@id") || idOriginal.contains("android:")) ) {
					try {
						activityFields.put(idNew, elementName);
					} catch (Exception e) {
						System.err.println("putError:" + "id=" + idNew + ",className=" + elementName);
						System.err.println("putError:" + e);
					}
					// Stops at the first recorded id, so an element contributes at most one field.
					break;
				}
			}
			iteratorElement(element, activityFields, sLayout); // 深度优先遍历
		}
	}

	/**
	 * 过滤属性值得不合理部分，返回相对与R文件的地址
	 */
	private static String fileterString(String string) {
		// Every occurrence of each token is removed, not just a leading prefix. "@+id/" comes
		// before "@id/" so that "@+id/x" becomes "x".
		String[] filters = { "@+id/", "@id/", "@layout/", "@+layout", ".xml" };
		for (String filter : filters) {
			string = string.replace(filter, "");
		}
		return string;
	}
}
