/*
 * Visitor-style callback with a separate method for each argument type, so a caller can pass each
 * object to the method that matches its type. Implementors must define every method.
 */
package unnamed;

public interface ContentListener {
	void onLoad(LoadContent content);

	void onSession(InjectableItem item);

	void onFolder(FolderContent content);

	void onPhoto(PhotoContent content);

	void onVideo(Destination destination);

	void onLink(LinkContent content);

	void onDocument(DocumentContent content);

	void onArchive(TextNode node);

	void onNote(EventDispatcher dispatcher);

	void onTag(DispatchingHandler handler);

	void onTask(TaskContent content);

	/**
	 * Separate from onTask: this one takes a TaskNode2 rather than a TaskContent.
	 */
	void onTaskNode(TaskNode2 node);

	void onBookmark(BookmarkContent content);

	void onCollection(CollectionContent content);

	void onTemplate(TemplateContent content);

	void onLiteral(LiteralValue value);

	void onLabel(LabeledNode node);

	void onParallelism(ParallelismValueHolder holder);

	void onSetting(SettingContent content);

	void onRecord(RecordContent content);

	void onGroup(GroupContent content);
}
