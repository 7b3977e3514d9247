package pro.caldedex.androidapp.ui.home.container

import android.util.Log
import android.view.View
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.BaseVBFragment
import unnamed.pe3

class HomeContainerFragment : BaseVBFragment<FragmentHomeBinding, HomeViewModel>(), pe3,
    View.OnClickListener {
    private var filterAllBean: FilterAllBean? = null
    var isProcessing = false
    /**
     * 解析 Markdown 内容中的 Caldedex 卡片链接 (caldedex://card?id=xxx)
     * 并获取卡片的真实 URL，将其替换为标准 Markdown 格式 [标题](URL)
     *
     * 例如: [无标题](caldedex://card?id=123)
     *      --> [无标题](https://example.com/real-url)
     */
    private suspend fun rewriteCardLinks(content: String): String {
        // 正则，基于 caldedex://card?id= 格式
        // 格式: [标题](caldedex://card?id=卡片ID)
        val caldedexLinkPattern = "\\[([^\\]]+)\\]\\(caldedex://card\\?id=([^\\)]+)\\)".toRegex()

        var result = content
        // 找到所有 caldedex://card?id= 格式的链接
        val matches = caldedexLinkPattern.findAll(content).toList()

        // Matches come from the unchanged input, while replace() swaps every copy of a link at
        // once, so a repeated link is rewritten on its first match and later copies find nothing
        // left to replace.
        for (match in matches) {
            val originalTitle = match.groupValues[1] // 原始标题 (例如 "无标题")
            val cardId = match.groupValues[2] // 卡片 ID

            // A non-String result fails the cast and, like any other exception, reduces the link
            // to its plain title.
            try {
                // 通过 ID 查询卡片信息 (此处的 ID 即为 URL 参数中的 ID)
                val cardUrl = fetchCardById(cardId) as String?

                // 构造新的 Markdown 链接: [原始标题](真实的URL)
                val newMarkdownLink = if (cardUrl != null && !cardUrl.isBlank()) {
                    "[${originalTitle}](${cardUrl})"
                } else {
                    // 如果获取卡片信息失败，回退策略：保留原始标题，丢弃无效链接
                    originalTitle
                }

                // 准备替换原始的完整匹配字符串
                result = result.replace(match.value, newMarkdownLink)
                Log.d("HomeFragment", "Replaced '${match.value}' with '$newMarkdownLink'")

            } catch (e: Exception) {
                Log.e("HomeFragment", "Error processing card $cardId", e)
                // 异常时回退为纯文本标题
                result = result.replace(match.value, originalTitle)
            }
        }

        // Input without card links comes back unchanged.
        return result
    }
}
