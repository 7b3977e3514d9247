/*
 * Builds the reading-features block of a comparison screen: a grey caption, then a rounded column
 * of seven CompareItem rows. Each row gets a title, two image slots and firstTrue/secondTrue flags
 * that match the images passed. All rows but the first also get a longer text, a Boolean read from
 * a remembered state and a lambda that flips that state. Writing the state makes Compose recompose
 * this function, so the row receives the new Boolean on the next pass.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.caldedex.androidapp.R

// Comparison rows for the reading features; each row with a description can be expanded by tapping it.
@Composable
fun CompareRead() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour resource is resolved to an ARGB Int through the current Context and wrapped
        // in a Compose Color. The 16 dp start padding indents only the caption, since the outer
        // column has no padding of its own.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(id = R.string.pro_read),
            color = Color(LocalContext.current.getColor(R.color.base_A9AAAB)),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        // There are six independent flags, all starting false, so every row begins collapsed. They
        // are offset from the row order: firstItem belongs to the second row, because the first
        // row has no extra text. With remember alone they last only while CompareRead stays in
        // composition, so they return to false when it leaves, including when the Activity is
        // recreated.
        val firstItem = remember {
            mutableStateOf(false)
        }
        val secondItem = remember {
            mutableStateOf(false)
        }
        val thirdItem = remember {
            mutableStateOf(false)
        }
        val fourthItem = remember {
            mutableStateOf(false)
        }
        val fifthItem = remember {
            mutableStateOf(false)
        }
        val sixthItem = remember {
            mutableStateOf(false)
        }
        // Clipping the whole inner column to a 12 dp rounded shape rounds only the block's outer
        // corners, not each row's.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the only row given no content, Boolean or lambda, so it relies on
            // CompareItem's defaults for those parameters and has no state here.
            CompareItem(
                title = stringResource(id = R.string.pro_read_status),
                first = { ImageStatusFalse() },
                second = { ImageStatusRight() },
                firstTrue = false,
                secondTrue = true
            )
            // The Boolean after content is passed by position, so it must stay in that slot of
            // CompareItem's parameter list. The trailing lambda fills the last parameter.
            CompareItem(
                title = stringResource(id = R.string.pro_mark),
                first = { ImageStatusRight() },
                second = { ImageStatusFalse() },
                firstTrue = true,
                secondTrue = false,
                content = stringResource(id = R.string.pro_mark_more),
                firstItem.value
            ) {
                // Comparing with false negates the value, so false becomes true and true becomes
                // false, and each tap alternates. The other five flags are untouched, so several
                // rows can be open at once.
                firstItem.value = firstItem.value == false
            }
            CompareItem(
                title = stringResource(id = R.string.pro_object_recognition),
                first = { ImageStatusFalse() },
                second = { ImageStatusRight() },
                firstTrue = false,
                secondTrue = true,
                content = stringResource(id = R.string.pro_object_recognition_more),
                secondItem.value
            ) {
                secondItem.value = secondItem.value == false
            }
            CompareItem(
                title = stringResource(id = R.string.pro_ocr),
                first = { ImageStatusRight() },
                second = { ImageStatusFalse() },
                firstTrue = true,
                secondTrue = false,
                content = stringResource(id = R.string.pro_ocr_more),
                thirdItem.value
            ) {
                thirdItem.value = thirdItem.value == false
            }
            CompareItem(
                title = stringResource(id = R.string.pro_tts),
                first = { ImageStatusFalse() },
                second = { ImageStatusRight() },
                firstTrue = false,
                secondTrue = true,
                content = stringResource(id = R.string.pro_tts_more),
                fourthItem.value
            ) {
                fourthItem.value = fourthItem.value == false
            }
            CompareItem(
                title = stringResource(id = R.string.pro_snapshot),
                first = { ImageStatusRight() },
                second = { ImageStatusFalse() },
                firstTrue = true,
                secondTrue = false,
                content = stringResource(id = R.string.pro_snapshot_more),
                fifthItem.value
            ) {
                fifthItem.value = fifthItem.value == false
            }
            CompareItem(
                title = stringResource(id = R.string.pro_article_list),
                first = { ImageStatusFalse() },
                second = { ImageStatusRight() },
                firstTrue = false,
                secondTrue = true,
                content = stringResource(id = R.string.pro_article_list_more),
                sixthItem.value
            ) {
                sixthItem.value = sixthItem.value == false
            }
        }
    }
}
